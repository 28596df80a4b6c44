/*
 * Computes a box for the end of the current selection and hands it to the requester. The larger
 * selection offset is mapped to the laid-out text's coordinates, and the box depends on that
 * offset. If it is inside the text, the box is that character's. If it is at or past the end, the
 * box is the last character's. If the text is empty, the box is one pixel wide and as tall as the
 * style's default text. The call suspends until bringIntoView returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "OPT_IN_USAGE_ERROR", "OPT_IN_USAGE")

package app.core

import app.core.EF
import app.core.EO
import app.core.PO
import app.core.Rz
import app.core.TN
import app.core.m8
import app.core.ou
import app.core.rO

class CursorFrameFlow(
    private val sink: m8,
    private val cursor: rO,
    private val snapshot: ou,
    private val layout: EO,
    private val renderer: Rz,
) {
    suspend fun invokeSuspend() {
        // TextRange.max takes the larger of start and end, so a backward selection from 7 to 2
        // still gives 7.
        val index = PO.d(cursor.b)
        // The result is checked against the laid-out text's length and passed to its bounding-box
        // lookup, so it must be a transformed offset, not an original one.
        val ccaAt = renderer.h(index)
        val rect = when {
            // Example: with laid-out text "abc", offset 1 gives the box of "b", while offset 3
            // fails this test and, being nonzero, falls to the last branch, which uses index 2.
            ccaAt < layout.a.a.a.a.length -> layout.a.b(ccaAt)
            // This branch is reached only for empty laid-out text, because any nonempty text
            // already took the first branch at offset 0. The box spans x 0 to 1 and y 0 to the
            // default height.
            ccaAt == 0 -> EF(0f, 0f, 1f, TN.b(
                snapshot.a.b, snapshot.a.g, snapshot.a.h,
            ).toInt().toFloat())
            else -> layout.a.b(ccaAt - 1)
        }
        sink.a(rect)
    }
}

// CursorFrameFlow is Compose foundation's bringSelectionEndIntoView (CoreTextField): the box of
// the character at the selection end, or a one-pixel caret box of the default text height, is
// brought into view.
private typealias m8 = androidx.compose.foundation.relocation.BringIntoViewRequester
private typealias rO = androidx.compose.ui.text.input.TextFieldValue
private typealias ou = androidx.compose.foundation.text.LegacyTextFieldState
private typealias EO = androidx.compose.foundation.text.TextLayoutResultProxy
private typealias Rz = androidx.compose.ui.text.input.OffsetMapping
private typealias EF = androidx.compose.ui.geometry.Rect

/** TextRange.max. */
private object PO {
    fun d(range: androidx.compose.ui.text.TextRange): Int = range.max
}

/** computeSizeForDefaultText(style, density, fontFamilyResolver).height. */
private object TN {
    fun b(style: androidx.compose.ui.text.TextStyle, density: androidx.compose.ui.unit.Density,
          fontFamilyResolver: androidx.compose.ui.text.font.FontFamily.Resolver): Int =
        androidx.compose.foundation.text.computeSizeForDefaultText(style, density, fontFamilyResolver).height
}

/** TextFieldValue.selection. */
private val rO.b: androidx.compose.ui.text.TextRange get() = selection

/** OffsetMapping.originalToTransformed(offset). */
private fun Rz.h(offset: Int): Int = originalToTransformed(offset)

/** TextLayoutResultProxy.value. */
private val EO.a: androidx.compose.ui.text.TextLayoutResult get() = value

/** TextLayoutResult.layoutInput, its text, and that text's string. */
private val androidx.compose.ui.text.TextLayoutResult.a: androidx.compose.ui.text.TextLayoutInput get() = layoutInput
private val androidx.compose.ui.text.TextLayoutInput.a: androidx.compose.ui.text.AnnotatedString get() = text
private val androidx.compose.ui.text.AnnotatedString.a: String get() = text

/** TextLayoutResult.getBoundingBox(offset). */
private fun androidx.compose.ui.text.TextLayoutResult.b(offset: Int): EF = getBoundingBox(offset)

/** LegacyTextFieldState.textDelegate and the delegate's style, density and font resolver. */
private val ou.a: androidx.compose.foundation.text.TextDelegate get() = textDelegate
private val androidx.compose.foundation.text.TextDelegate.b: androidx.compose.ui.text.TextStyle get() = style
private val androidx.compose.foundation.text.TextDelegate.g: androidx.compose.ui.unit.Density get() = density
private val androidx.compose.foundation.text.TextDelegate.h: androidx.compose.ui.text.font.FontFamily.Resolver get() = fontFamilyResolver

/** BringIntoViewRequester.bringIntoView(rect). */
private suspend fun m8.a(rect: EF) = bringIntoView(rect)
