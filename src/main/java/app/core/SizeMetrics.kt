package app.core

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** A DrawScope's size and a packed Size's sides, and drawRoundRect on packed values (ProgressBarDrawer). */
object SizeMetrics {
    /** The scope's size, packed (Sizes.of). */
    @JvmStatic
    fun size(scope: DrawScope): Long = Sizes.of(scope.size.width, scope.size.height)

    /**
     * Reads the high 32 bits as a float: for Sizes.of(3f, 4f) this gives 3f.
     */
    @JvmStatic
    fun width(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    /**
     * toInt keeps only the low 32 bits, here 4f.
     */
    @JvmStatic
    fun height(size: Long): Float = Float.fromBits(size.toInt())

    /**
     * DrawScope.drawRoundRect(color, topLeft, size, cornerRadius) with packed geometry; the default
     * mask (bits 4 to 7) leaves alpha, style, colour filter and blend mode at their defaults.
     */
    @JvmStatic
    fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, @Suppress("UNUSED_PARAMETER") mask: Int) {
        // mask is never read, so alpha, style, colour filter and blend mode stay at their defaults
        // whatever bits are passed.
        scope.drawRoundRect(
            Color(color.toULong()),
            Offset(width(topLeft), height(topLeft)),
            Size(width(size), height(size)),
            CornerRadius(width(cornerRadius), height(cornerRadius))
        )
    }
}
