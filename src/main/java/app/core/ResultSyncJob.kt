/*
 * Routes one pointer-down to mouse or touch selection. After awaitDown, a precise pointer whose
 * result.b shares a bit with 33 goes to mouseSelection, unless some change in result.a reports b()
 * true. Any non-precise pointer goes to touchSelection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.core

import app.core.PN
import app.core.cw
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

class ResultSyncJob(
    private val context: MouseSelectionObserver,
    private val checker: ClicksCounter,
    private val handler: PN,
) {
    suspend fun invokeSuspend(scope: AwaitPointerEventScope) {
        val result = SelectionGestures.awaitDown(scope)
        if (SelectionGestures.isPrecisePointer(result) && (result.b and 33) != 0) {
            val fuseState = result.a as List<*>
            var consumed = false
            for (entry in fuseState) {
                if ((entry as PointerInputChange).b()) {
                    consumed = true
                    break
                }
            }
            if (!consumed) {
                SelectionGestures.mouseSelection(scope, context, checker, result)
                return
            }
        }
        // A precise pointer that did not reach mouse selection fails this test, so the gesture
        // ends without either handler.
        if (!SelectionGestures.isPrecisePointer(result)) {
            SelectionGestures.touchSelection(scope, handler, result)
        }
    }
}
