@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.core

/** Waits on the owner's queue with [DefaultWorker]. */
class ShutdownTask(private val owner: SyncOwner) {
    /** Returning from the wait is treated as an error. */
    suspend fun run() {
        val queue = owner.queue
        awaitUpdates(queue.pending, DefaultWorker)
        throw KotlinNothingValueException()
    }
}

// ShutdownTask is DataStoreImpl's update collector job: it keeps the store's shared update
// collection subscribed while data is collected; collecting a SharedFlow never returns.

/** The store whose update collection is kept subscribed. */
private val SyncOwner.queue: SyncOwner get() = this

/** DataStoreImpl.updateCollection. */
private val SyncOwner.pending: kotlinx.coroutines.flow.SharedFlow<Unit>
    get() = privateField("updateCollection") as kotlinx.coroutines.flow.SharedFlow<Unit>

private suspend fun awaitUpdates(flow: kotlinx.coroutines.flow.SharedFlow<Unit>, collector: kotlinx.coroutines.flow.FlowCollector<Unit>) {
    flow.collect(collector)
}

/** The store's empty collector of its update collection. */
private val DefaultWorker: kotlinx.coroutines.flow.FlowCollector<Unit> =
    Class.forName("androidx.datastore.core.DataStoreImpl\$data\$1\$updateCollector\$1\$1")
        .getDeclaredField("INSTANCE").let {
            it.isAccessible = true
            it.get(null) as kotlinx.coroutines.flow.FlowCollector<Unit>
        }
