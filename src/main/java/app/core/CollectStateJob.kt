package app.core

import kotlinx.coroutines.coroutineScope

internal class CollectStateJob(
    private val source: Source,
    private val handler: StateHandler,
) {
    suspend operator fun invoke(receiver: InputScope) {
        // Waits until every child coroutine started by the flow has finished.
        coroutineScope {
            SourceFlow(
                scopeOwner = receiver,
                startState = source,
                handler = handler,
            ).invoke()
        }
    }
}
