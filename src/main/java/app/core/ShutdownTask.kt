package app.core

/** Waits on the owner's queue with [DefaultWorker]. */
class ShutdownTask(private val owner: SyncOwner) {
    /** Returning from the wait is treated as an error. */
    suspend fun run() {
        val queue = owner.queue
        awaitUpdates(queue.pending, DefaultWorker)
        throw IllegalPrefsStateException()
    }
}
