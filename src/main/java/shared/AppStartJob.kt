package shared

import app.core.DmrTask
import app.core.MainController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.galsaza.smkconnect.StackDmrApp

/**
 * Start-up job of StackDmrApp: follows the stored service flag and starts or stops DmrService
 * (DmrTask kind 0). The continuation argument is unused (decompiled call form).
 */
class AppStartJob(
    private val controller: MainController,
    private val app: StackDmrApp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the flag flow emits, and passes every emitted value to this one
        // DmrTask of kind 0.
        controller.repo.autoConnect.collect(DmrTask(controller, 0, app))
    }
}
