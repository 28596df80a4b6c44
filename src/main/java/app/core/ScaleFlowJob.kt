package app.core

import kotlinx.coroutines.withContext

internal class ScaleFlowJob(private val owner: MainController, private val factor: Float) {
    suspend fun scale() {
        // Runs doScale on the repository executor's dispatcher; the caller suspends until scaling
        // finishes.
        withContext(dispatcherOf(owner.repo.executor)) { doScale(factor) }
    }

    /** Saves the factor as the RX gain (rx_gain), which the channels apply as their output volume. */
    private suspend fun doScale(factor: Float) {
        owner.repo.setRxGain(factor)
    }
}
