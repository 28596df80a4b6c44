package app.core

import kotlinx.coroutines.ensureActive

class RefreshLoop(
    private val owner: MessageActor
) {
    /**
     * Callers must count this message in holder before invoking; the loop consumes at least one
     * message even if more arrive later.
     */
    suspend operator fun invoke() {
        check(owner.holder.get() > 0)

        // Handle queued messages until the pending counter drops to zero.
        do {
            // Cancellation is checked before each receive so a cancelled scope stops between
            // messages.
            owner.scope.coroutineContext.ensureActive()
            owner.block(owner.flow.receive())
        } while (owner.holder.decrementAndGet() != 0)
    }
}
