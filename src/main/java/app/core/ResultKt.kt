@file:JvmName("ResultKt")

package app.core

import androidx.compose.foundation.verticalScroll

// One host under the name the decompiled code calls: kotlin.Result's helpers, and the Compose
// helpers the screens use.

/** kotlin.createFailure: the failure value a continuation resumes with. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun createFailure(exception: Throwable): Any = kotlin.createFailure(exception)

/** The same as [createFailure], under its other name. */
fun q(exception: Throwable): Any = createFailure(exception)

// ScreenContent2: string resources with the composer passed last or first.

/** stringResource(id, args) (the composable reads the context through the composer). */
fun formatStringResource(id: Int, args: Array<Any?>, composer: androidx.compose.runtime.Composer): String =
    StateHelpers.formattedString(id, args, composer)

/** stringResource(id). */
@JvmName("stringResource")
fun resultStringResource(composer: androidx.compose.runtime.Composer, id: Int): String = StateHelpers.string(composer, id)

// DashboardScreen: the scrolling column and its strings.

/** Modifier.verticalScroll(state); typed as the caller's modifier variable. */
@Suppress("UNCHECKED_CAST")
fun <T : androidx.compose.ui.Modifier> scrollable(
    modifier: androidx.compose.ui.Modifier,
    state: androidx.compose.foundation.ScrollState
): T = modifier.verticalScroll(state) as T

/** rememberScrollState(). */
fun rememberScroll(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.ScrollState =
    ScrollStates.remember(composer)

/** stringResource(id, args). */
fun stringResourceFormatted(id: Int, args: Array<Any?>, composer: androidx.compose.runtime.Composer): String =
    StateHelpers.formattedString(id, args, composer)

/** Offset(x, y), packed (ParagraphLayout). */
fun offsetOf(x: Float, y: Float): Long = OffsetBits.pack(x, y)

/** TextRange(start, end), packed (ParagraphLayout). */
fun rangeOf(start: Int, end: Int): Long = TextRangeValues.pack(start, end)
