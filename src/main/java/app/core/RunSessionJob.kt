@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import androidx.compose.foundation.gestures.awaitEachGesture

class RunSessionJob(
    private val session: Session,
    private val flow: InputScope,
    private val sink: EventSink,
    private val reporter: Reporter,
    private val onSuccess: Callback,
    private val onError: Callback,
    private val options: Options,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val store = session.store
            val holder = Holder()

            supervise(
                flow,
                ReportTask(
                    onError,
                    holder,
                    store,
                    sink,
                    options,
                    onSuccess,
                    reporter,
                )
            )

        } catch (e: CancellationException) {
            // Cancels the session's job with StopEvent; cancellation is rethrown only when the
            // caller's scope is inactive, otherwise it ends quietly.
            session.job?.cancel(StopEvent)
            // Swallow the cancellation only when the scope itself is no longer active.
            if (!scope.isActive) throw e
        }
    }
}

// RunSessionJob is the pointer input of Compose foundation's DragGestureNode: one drag gesture
// detector per gesture; a cancelled detection reports a cancelled drag.

/** DragGestureNode.orientationLock. */
private val Session.store: androidx.compose.foundation.gestures.Orientation?
    get() = privateField("orientationLock") as androidx.compose.foundation.gestures.Orientation?

/** DragGestureNode.channel: the node's queue of drag events. */
private val Session.job: kotlinx.coroutines.channels.Channel<Any?>?
    get() = privateField("channel") as kotlinx.coroutines.channels.Channel<Any?>?

/** Queues the event (Channel.trySend). */
private fun kotlinx.coroutines.channels.Channel<Any?>.cancel(event: StopEvent) {
    trySend(event)
}

/** PointerInputScope.awaitEachGesture(block). */
private suspend fun supervise(scope: InputScope, block: Function2<*, *, *>) {
    scope.awaitEachGesture(block as suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit)
}

/** The gesture block of detectDragGestures (DragGestureDetectorKt). */
private fun ReportTask(
    shouldAwaitTouchSlop: Callback, overSlop: Holder, orientationLock: androidx.compose.foundation.gestures.Orientation?,
    onDragStart: EventSink, onDrag: Function2<*, *, *>, onDragCancel: Callback, onDragEnd: Reporter
): Function2<*, *, *> =
    Class.forName("androidx.compose.foundation.gestures.DragGestureDetectorKt\$detectDragGestures\$9")
        .declaredConstructors.single().let {
            it.isAccessible = true
            it.newInstance(shouldAwaitTouchSlop, overSlop, orientationLock, onDragStart, onDrag, onDragCancel, onDragEnd, null) as Function2<*, *, *>
        }
