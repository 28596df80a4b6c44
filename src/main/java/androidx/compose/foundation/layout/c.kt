@file:JvmName("c")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Size modifiers under the (R8) names the decompiled screens call: Java cannot call the
// library's Dp-taking functions. Sizes are in dp.

/** Modifier.height. */
fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** Modifier.fillMaxWidth. */
fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

/** Modifier.width on an empty modifier. */
fun j(width: Float): Modifier = Modifier.width(width.dp)

/** Modifier.size (square). */
fun g(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Modifier.fillMaxWidth() (the library's FillWholeMaxWidth element). */
@JvmField
val b: Modifier = Modifier.fillMaxWidth()

/** Modifier.fillMaxSize() (the library's FillWholeMaxSize element). */
@JvmField
val c: Modifier = Modifier.fillMaxSize()

// SmsLogScreens, ScreenContent2.

/** Modifier.widthIn(min, max); mask bit 1 leaves min, bit 2 max unspecified. */
@JvmName("k")
fun widthInMasked(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.widthIn(
    min = if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
    max = if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp
)

/** Modifier.heightIn(min, max); mask bit 1 leaves min, bit 2 max unspecified. */
@JvmName("e")
fun heightInMasked(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.heightIn(
    min = if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
    max = if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp
)

// PrefKeys.

/** Modifier.fillMaxSize() on the empty modifier (typed by the caller's variable). */
@Suppress("UNCHECKED_CAST")
fun <T : Modifier> a(): T = Modifier.fillMaxSize() as T

/** Modifier.size(width, height). */
fun h(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
