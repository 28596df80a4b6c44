/*
 * Tears down a session: clears the flag, closes both channels and stops the service, each guarded
 * so one failure skips nothing; then logs out on the repository's executor and clears server info.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.galsaza.smkconnect.service.DmrService

internal class ShutdownServicesJob(private val owner: MainController) {
    suspend fun run() {
        runCatching { owner.repo.setFlag(false) }
        runCatching { owner.primaryChannel.close() }
        runCatching { owner.secondaryChannel.close() }
        runCatching { DmrService.stop(owner.app) }
        withContext(dispatcherOf(owner.repo.executor)) { stopRepository() }
        owner.serverInfo.value = null
    }

    /** Clears the stored session and server keys (KeyRemovalContinuation's edit). */
    private suspend fun stopRepository() {
        owner.repo.logout()
    }
}
