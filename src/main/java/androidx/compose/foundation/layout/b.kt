@file:JvmName("b")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Padding modifiers under the (R8) names the decompiled screens call: Java cannot call the
// library's Dp-taking functions. Paddings are in dp.

/** Modifier.padding(horizontal, vertical); mask bit 1 leaves horizontal at 0, bit 2 vertical. */
fun f(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier.padding(
    horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
    vertical = if (mask and 2 != 0) 0.dp else vertical.dp
)

// SmsLogScreens, ScreenContent2.

/** Modifier.padding(horizontal, vertical). */
@JvmName("e")
fun paddingHorizontalVertical(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

/** Modifier.padding(start, top, end, bottom) on the empty modifier; mask bits 1, 2, 4, 8 leave that side at 0. */
@JvmName("h")
fun paddingSidesOfEmpty(start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = Modifier.padding(
    start = if (mask and 1 != 0) 0.dp else start.dp,
    top = if (mask and 2 != 0) 0.dp else top.dp,
    end = if (mask and 4 != 0) 0.dp else end.dp,
    bottom = if (mask and 8 != 0) 0.dp else bottom.dp
)

/** Modifier.padding(start, top, end, bottom). */
@JvmName("g")
fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/** Modifier.padding(all). */
@JvmName("d")
fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** PaddingValues(bottom = bottom) (content padding that keeps a list's end clear). */
@JvmName("a")
fun paddingValuesBottom(bottom: Float): app.core.PaddingSpec = app.core.PaddingSpec(0f, 0f, 0f, bottom)
