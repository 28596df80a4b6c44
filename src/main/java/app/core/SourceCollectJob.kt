package app.core

class SourceCollectJob(
    private val source: SourceState
) {
    /**
     * Suspends for as long as the source keeps collecting.
     */
    suspend operator fun invoke() = source.collect()
}
