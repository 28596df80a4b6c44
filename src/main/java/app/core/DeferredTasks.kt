package app.core

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutine bodies DeferredAction launches (Java constructs them with a trailing, unused
// continuation argument, as it does a suspend lambda).

/** DeferredAction kind 0: checks for an update while [busy] is true. */
class ScopedStateTask(
    private val controller: MainController,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // busy is set before the check starts. The finally block clears it on success, failure or
        // cancellation, so busy is never left true.
        busy.value = true
        try {
            controller.checkForUpdate()
        } finally {
            busy.value = false
        }
    }
}

/** DeferredAction kind 1: toggles the stored setting behind [enabled] (LoadEnabledSetting). */
class ContextStateTask(
    private val controller: MainController,
    private val enabled: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This runs LoadEnabledSetting directly inside the launched coroutine.
        LoadEnabledSetting(controller, enabled).invoke()
    }
}

/** DeferredAction's default kind: re-syncs the account with the token [token]. */
class ControllerTextTask(
    private val controller: MainController,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // token is fixed when the task is built, so a later change to the source value does not
        // affect a sync that is already pending.
        controller.syncSession(token)
    }
}
