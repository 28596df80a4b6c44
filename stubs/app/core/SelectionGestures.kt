@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.core

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.isPrecisePointer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange

/**
 * Stand-in (stubs/) for the steps of Compose foundation's selection gesture (SelectionGestures.kt)
 * that ResultSyncJob's dead copy calls: isPrecisePointer forwards to the library; awaitDown,
 * mouseSelection and touchSelection stand in for its private functions of those names. Only dead decompiled copies use it.
 */
object SelectionGestures {
    /** Waits for an event in which every pointer went down. */
    suspend fun awaitDown(scope: AwaitPointerEventScope): PointerEvent {
        var event: PointerEvent
        do {
            event = scope.awaitPointerEvent(PointerEventPass.Main)
        } while (!event.changes.all { it.changedToDownIgnoreConsumed() })
        return event
    }

    fun isPrecisePointer(event: PointerEvent): Boolean = event.isPrecisePointer

    /** Mouse selection: starts at the down position (word or paragraph on repeated clicks), follows the drag. */
    suspend fun mouseSelection(scope: AwaitPointerEventScope, observer: MouseSelectionObserver, clicks: ClicksCounter, down: PointerEvent) {
        val change = down.changes.first()
        clicks.update(down)
        val adjustment = when (clicks.clicks) {
            1 -> SelectionAdjustment.None
            2 -> SelectionAdjustment.Word
            else -> SelectionAdjustment.Paragraph
        }
        // Shift-click is not handled here; the library extends the selection through onExtend
        // instead of onStart.
        if (observer.onStart(change.position, adjustment)) {
            change.consume()
            scope.drag(change.id) { if (observer.onDrag(it.position, adjustment)) it.consume() }
            observer.onDragDone()
        }
    }

    /** Touch selection: a long press starts it, the drag moves it. */
    suspend fun touchSelection(scope: AwaitPointerEventScope, observer: TextDragObserver, down: PointerEvent) {
        val longPress = scope.awaitLongPressOrCancellation(down.changes.first().id) ?: return
        observer.onStart(longPress.position)
        val completed = scope.drag(longPress.id) {
            observer.onDrag(it.positionChange())
            it.consume()
        }
        if (completed) observer.onStop() else observer.onCancel()
    }
}
