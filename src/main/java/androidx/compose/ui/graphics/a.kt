@file:JvmName("a")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

// Graphics-layer modifiers under the (R8) names the decompiled code calls: Java cannot call the
// library's graphicsLayer (its value-class parameters mangle the name).

/**
 * Modifier.graphicsLayer with the library's default-argument mask, for the parameters the callers
 * pass: alpha (mask bit 4), shape (0x800, default RectangleShape) and clip (0x1000, default false).
 */
fun b(modifier: Modifier, alpha: Float, shape: Shape?, clip: Boolean, mask: Int): Modifier = modifier.graphicsLayer(
    alpha = if (mask and 4 != 0) 1f else alpha,
    shape = if (mask and 0x800 != 0 || shape == null) RectangleShape else shape,
    clip = if (mask and 0x1000 != 0) false else clip
)
