@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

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

// CollectStateJob is the pointer input of Compose foundation's text cursor handle
// (CoreTextField's TextFieldCursorHandle): its gesture detection runs in a child scope.

/** The handle's gesture detection (CoreTextField's lambda), run in a coroutine scope. */
private class SourceFlow(scopeOwner: InputScope, startState: Source, handler: StateHandler) {
    private val block = Class.forName("androidx.compose.foundation.text.CoreTextFieldKt\$TextFieldCursorHandle\$2\$1\$1")
        .declaredConstructors.single().let {
            it.isAccessible = true
            it.newInstance(scopeOwner, startState, handler, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        }

    suspend operator fun invoke() = coroutineScope { block() }
}
