package app.core

import kotlinx.coroutines.delay
import ru.galsaza.smkconnect.R

// Sends two subscribe packets 60 ms apart, then a final one, and reports the talkgroup.
private suspend fun DmrClient.subscribeRetry(tg: Int) {
    if (connState.value !is Connected) return
    // All three packets share one sequence value so they belong to the same subscribe.
    val cidHi = nextSequence()
    repeat(2) {
        // Indices 0 and 1 with the flag false; a send error does not stop the rest.
        runCatching { send(buildPacket(it, sourceId, tg, repeaterId, cidHi, false, false, frameType)) }
        delay(60)
    }
    // Only the third packet, index 2, has the first flag set.
    runCatching { send(buildPacket(2, sourceId, tg, repeaterId, cidHi, true, false, frameType)) }
    emitStatus(formatString(R.string.core_tg_subscribe, tg))
}
