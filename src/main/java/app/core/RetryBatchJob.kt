/*
 * Builds one client packet from the client's ids and both sequence values and sends it twice as a
 * coroutine block, waiting 20 ms after each attempt; a build or send that throws is swallowed, so
 * the retry still happens.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RetryBatchJob(
    private val source: DmrClient,
    private val seqA: Int,
    private val seqB: Int,
    private val negate: Boolean
) : suspend (CoroutineScope) -> Unit {
    /** Java launches it as a coroutine block, with a trailing continuation argument. */
    constructor(source: DmrClient, seqA: Int, seqB: Int, negate: Boolean, completion: Continuation<*>?) :
        this(source, seqA, seqB, negate)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        repeat(2) {
            runCatching {
                // The seventh argument is the inverse of negate.
                source.send(
                    source.buildPacket(0, source.sourceId, seqA, source.repeaterId, seqB, false, !negate, source.frameType)
                )
            }
            delay(20L)
        }
    }
}
