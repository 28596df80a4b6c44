package app.core

class RetryWorker(
    private val source: RetrySource,
    private val target: RetryTarget,
    private val callback: RetryCallback,
) {
    suspend fun retry(scope: RetryScope) {
        // The step starts with a null last argument.
        runUntilCancelled(RetryStep(scope, source, target, callback, null))
    }
}
