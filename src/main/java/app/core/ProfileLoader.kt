@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.core

import kotlinx.coroutines.flow.buffer

class ProfileLoader(
    private val holder: SyncOwner,
) {
    suspend fun load() {
        (holder.pending.task as TaskHandle).await()
        // -1 is passed as the buffer setting for the updates flow.
        val current = bufferedFlow(holder.state().updates, -1)
        current.collect(SyncCallback(2, holder))
    }
}

// ProfileLoader is DataStoreImpl's update collection: once the store is initialised, each change
// notice of the coordinator (conflated) re-reads the file unless the store is closed.

/** DataStoreImpl.readAndInit (a RunOnce). */
private val SyncOwner.pending: androidx.datastore.core.RunOnce
    get() = privateField("readAndInit") as androidx.datastore.core.RunOnce

/** RunOnce.didRun: completes when the initialisation has run. */
private val androidx.datastore.core.RunOnce.task: Any?
    get() = privateField("didRun")

/** DataStoreImpl.coordinator. */
private fun SyncOwner.state(): androidx.datastore.core.InterProcessCoordinator = e()

/** InterProcessCoordinator.updateNotifications. */
private val androidx.datastore.core.InterProcessCoordinator.updates: kotlinx.coroutines.flow.Flow<Unit>
    get() = updateNotifications

/** Flow.buffer(capacity); -1 is Channel.CONFLATED. */
private fun bufferedFlow(flow: kotlinx.coroutines.flow.Flow<Unit>, capacity: Int) = flow.buffer(capacity)

/** Kind 2: the store's own collector of change notices (DataStoreImpl's updateCollection). */
private fun SyncCallback(kind: Int, holder: SyncOwner): kotlinx.coroutines.flow.FlowCollector<Unit> =
    Class.forName("androidx.datastore.core.DataStoreImpl\$updateCollection\$1\$1")
        .declaredConstructors.single().let {
            it.isAccessible = true
            it.newInstance(holder) as kotlinx.coroutines.flow.FlowCollector<Unit>
        }
