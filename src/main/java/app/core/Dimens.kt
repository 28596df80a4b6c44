@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.foundation.MaxSupportedElevation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Foundation's clip-shape inflation (MaxSupportedElevation, in dp) and Density.toPx, for Arrangement. */
object Dimens {
    /** MaxSupportedElevation (30 dp), as its dp value. */
    @JvmField
    val OFFSET: Float = MaxSupportedElevation.value

    /** Dp(dp).toPx() in the given density. */
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }
}
