package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Builds a vector icon through ImageVector.Builder, in the form the decompiled screens call it:
 * the compiler's default mask (bit 32: no tint colour) and a static addPath with a solid fill.
 */
open class VectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int
) {
    /**
     * Mask bit 32 means no tint was given: the tint is Unspecified and tintColor is ignored.
     */
    val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = autoMirror
    )

    /**
     * ImageVector.Builder is single use; a second build on the same VectorBuilder throws
     * IllegalStateException.
     */
    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds a path filled with [fill]'s colour. */
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: List<PathNode>, fill: SolidBrush) {
            // Paths draw in the order added, so each later path paints over earlier ones; fill's
            // packed long is read as a Color.
            builder.builder.addPath(nodes, fill = SolidColor(Color(fill.color.toULong())))
        }
    }
}

/** The same builder under the name AccountScreen uses. */
class VectorIconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int
) : VectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask)

/** A solid fill colour (a packed Color) for VectorBuilder.addPath. */
open class SolidBrush(val color: Long)

/** The same fill under the name AccountScreen uses. */
class SolidFill(color: Long) : SolidBrush(color)
