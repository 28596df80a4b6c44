package app.core

import kotlinx.coroutines.delay

internal class RetryBatchJob(
    private val source: DmrClient,
    private val seqA: Int,
    private val seqB: Int,
    private val negate: Boolean
) {
    suspend operator fun invoke() {
        // Sends the packet twice, 20 ms apart; a failed send is swallowed and does not stop the
        // second attempt.
        repeat(2) {
            runCatching {
                source.sendPacket(
                    source.buildPacket(0, source.localId, seqA, source.remoteId, seqB, false, !negate, source.slot)
                )
            }
            delay(20L)
        }
    }
}
