package shared

import app.core.MainController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Start-up job of StackDmrApp: restores the token and syncs the session, marks the controller
 * initialized (also when that failed), then connects automatically if set. The continuation
 * argument is unused (decompiled call form).
 */
class ContainerStartJob(
    private val controller: MainController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val token = controller.restoreToken()
            if (token != null) controller.syncSession(token)
        } catch (e: Exception) {
            // Cancellation is rethrown so the job stops with its scope. Any other failure only
            // skips the session sync.
            if (e is kotlinx.coroutines.CancellationException) throw e
        } finally {
            // This sits in finally so the flag is set after a failure and on cancellation too.
            controller.initialized.value = true
        }
        // Runs only when the restore step returned or failed normally, never after a cancellation.
        controller.autoConnect()
    }
}
