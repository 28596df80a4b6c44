package app.core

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
