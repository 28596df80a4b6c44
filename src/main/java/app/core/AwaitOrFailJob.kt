package app.core

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class AwaitOrFailJob(private val owner: CallSource) : suspend (CoroutineScope) -> Unit {
    /** Java launches it as a coroutine block, with a trailing continuation argument. */
    constructor(owner: CallSource, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Return type Nothing: this returns only by throwing, as the collect never completes normally.
     */
    suspend fun run(): Nothing = owner.events.collect(collectorFor(owner, 1))
}

/** Collectors of a channel's flows: kind 1 logs the session's status messages and shows the last. */
internal fun collectorFor(owner: CallSource, kind: Int): FlowCollector<String> = FlowCollector { message ->
    when (kind) {
        1 -> {
            Log.i("StackDMR", message)
            owner.statusMessage.value = message
        }
    }
}
