package app.core

import androidx.compose.ui.graphics.Color

/** Colour constants (packed Color values) under the names LoginContent uses. */
object Palette {
    /** The fill of Material icon paths (Icons' default, black; the Icon composable tints it). */
    @JvmField
    val iconFill: Long = Color.Black.value.toLong()
}
