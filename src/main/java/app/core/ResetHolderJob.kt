/*
 * Replaces the stored drag with a new one. Any previous start is cancelled on the interaction
 * source and cleared, then a new Start is emitted and stored. With a null source, only the state
 * changes.
 */
package app.core

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

class ResetHolderJob(
    private val state: MutableState<DragInteraction.Start?>,
    private val timeoutMillis: Long,
    private val callback: MutableInteractionSource?
) {
    suspend operator fun invoke() {
        val old = state.value
        if (old != null) {
            val removed = DragInteraction.Cancel(old)
            callback?.emit(removed)
            state.value = null
        }

        val new = DragInteraction.Start()

        callback?.emit(new)
        state.value = new
    }
}
