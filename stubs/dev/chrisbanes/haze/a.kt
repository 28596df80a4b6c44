/*
 * Stand-in for the Haze library (see HazeState): the effect modifier. It fills its area with the
 * style's background colour and then its tints over it (source-over, whatever their blend mode),
 * without blur.
 */
@file:JvmName("a")

package dev.chrisbanes.haze

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color

/** The effect of an area over the given state's source, in the given style. */
fun a(state: HazeState, style: HazeStyle): Modifier = Modifier.drawBehind {
    // Blur radius, noise factor and fallback tint go unused here, unlike in Haze.
    drawRect(Color(style.backgroundColor.toULong()))
    for (tint in style.tints) drawRect(Color(tint.color.toULong()))
}
