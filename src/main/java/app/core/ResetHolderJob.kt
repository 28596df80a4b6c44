package app.core

import androidx.compose.runtime.MutableState

class ResetHolderJob(
    private val state: MutableState<ItemAdded?>,
    private val timeoutMillis: Long,
    private val callback: InteractionSink?
) {
    suspend operator fun invoke() {
        val old = state.value
        if (old != null) {
            // The previous item is announced as deleted before the new one is added, so listeners
            // see the removal first.
            val removed = ItemDeleted(old)
            callback?.send(removed)
            state.value = null
        }

        val new = ItemAdded()

        callback?.send(new)
        state.value = new
    }
}

/** Emits the interaction to the source's collectors. */
private suspend fun InteractionSink.send(interaction: androidx.compose.foundation.interaction.Interaction) = emit(interaction)
