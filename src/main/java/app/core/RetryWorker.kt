@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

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

// RetryWorker is the body of androidx.lifecycle's repeatOnLifecycle: the block runs each time the
// lifecycle reaches the state, on the main dispatcher, until the caller is cancelled.

/** withContext(Dispatchers.Main.immediate, block). */
private suspend fun runUntilCancelled(block: Function2<*, *, *>) {
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main.immediate, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
}

/** repeatOnLifecycle's inner block (RepeatOnLifecycleKt's lambda). */
private fun RetryStep(scope: RetryScope, lifecycle: RetrySource, state: RetryTarget, block: RetryCallback, completion: Any?): Function2<*, *, *> =
    Class.forName("androidx.lifecycle.RepeatOnLifecycleKt\$repeatOnLifecycle\$3\$1")
        .declaredConstructors.single().let {
            it.isAccessible = true
            it.newInstance(lifecycle, state, scope, block, completion) as Function2<*, *, *>
        }
