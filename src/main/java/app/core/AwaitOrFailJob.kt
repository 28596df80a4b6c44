package app.core

internal class AwaitOrFailJob(private val owner: CallSource) {
    /**
     * Return type Nothing: this returns only by throwing, as the collect never completes normally.
     */
    suspend fun run(): Nothing = owner.events.dispatcher.flow.collect(collectorFor(owner, 1))
}
