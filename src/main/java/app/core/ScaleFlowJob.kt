package app.core

import kotlinx.coroutines.withContext

internal class ScaleFlowJob(private val owner: MainController, private val factor: Float) {
    suspend fun scale() {
        // Runs doScale on the repository executor's dispatcher; the caller suspends until scaling
        // finishes.
        withContext(dispatcherOf(owner.repo.executor)) { doScale(factor) }
    }
}
