package app.core

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Hands a [DelayTask] to the context's scheduler for as long as the scope stays active. */
class PollingLoop(private val poller: Poller){
    /** Submits a new task built from the scope's scale on every pass. */
    suspend fun run(scope: CoroutineScope) {
        val delayMs = scaleOf(scope.coroutineContext)
        while (scope.isActive) {
            val p = DelayTask(poller, delayMs)

            schedulerFor(coroutineContext).submit(p)
        }
    }
}
