package app.core

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/** Modifier helpers under the names LoginContent uses. */
object ModifierSupport {
    /**
     * Materialises for the node being emitted. In border below, the Long colour holds Color's raw
     * bits, and toULong keeps them unchanged.
     */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** A border of the given width (dp) and colour, following the shape. */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
