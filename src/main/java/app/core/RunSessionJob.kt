package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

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
