/*
 * Drains a message actor's queue. Each pass checks that the actor's scope is still active,
 * receives the next message from the channel and hands it to the consumer, then decrements the
 * pending count. The loop ends when the count reaches zero.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.core

import kotlinx.coroutines.ensureActive

class RefreshLoop(
    private val owner: MessageActor
) {
    suspend operator fun invoke() {
        // Fails with IllegalStateException if no message is pending.
        check(owner.holder.get() > 0)

        // Handle queued messages until the pending counter drops to zero.
        do {
            // Throws CancellationException before receiving once the scope is cancelled.
            owner.scope.coroutineContext.ensureActive()
            owner.block(owner.flow.receive())
        } while (owner.holder.decrementAndGet() != 0)
    }
}

// RefreshLoop is the message loop of DataStore's SimpleActor.

/** SimpleActor.remainingMessages. */
private val MessageActor.holder: androidx.datastore.core.AtomicInt
    get() = privateField("remainingMessages") as androidx.datastore.core.AtomicInt

/** SimpleActor.scope. */
private val MessageActor.scope: kotlinx.coroutines.CoroutineScope
    get() = privateField("scope") as kotlinx.coroutines.CoroutineScope

/** SimpleActor.consumeMessage. */
private val MessageActor.block: suspend (Any?) -> Unit
    get() = privateField("consumeMessage") as suspend (Any?) -> Unit

/** SimpleActor.messageQueue. */
private val MessageActor.flow: kotlinx.coroutines.channels.Channel<Any?>
    get() = privateField("messageQueue") as kotlinx.coroutines.channels.Channel<Any?>
