/*
 * Sends a text as bursts that were split beforehand. Each burst becomes a 55-byte frame with a
 * fixed header and its payload, goes to the transport, and is followed by a 60 ms pause. After
 * every burst has been attempted, the send is logged, a status is emitted and the responder
 * completes, so anything waiting on it resumes only after the last pause.
 */
package app.core

import android.util.Log
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.delay
import ru.galsaza.smkconnect.R

class DmrSmsSender(
    private val bursts: ArrayList<Pair<Any?, Any?>>,
    private val destination: Int,
    private val text: String,
    private val transport: DmrClient,
    private val responder: CompletableJob,
    private val seqBase: Int,
) {
    suspend fun invokeSuspend() {
        bursts.forEachIndexed { index, burst ->
            val slot = (burst.first as Number).toInt()
            val payload = burst.second as ByteArray
            // Кадр DMRD: сигнатура, номер, источник, получатель, ретранслятор, флаги, поток, данные.
            val frame = ByteArray(55)
            "DMRD".toByteArray(Charsets.US_ASCII).copyInto(frame, 0)
            // Only the low 8 bits of the index are kept, so burst 256 is numbered 0 again.
            frame[4] = index.toByte()
            // IDs are written big-endian. Source and destination keep 24 bits, so 0x123456 becomes
            // 0x12, 0x34, 0x56.
            frame[5] = (transport.sourceId ushr 16).toByte()
            frame[6] = (transport.sourceId ushr 8).toByte()
            frame[7] = transport.sourceId.toByte()
            frame[8] = (destination ushr 16).toByte()
            frame[9] = (destination ushr 8).toByte()
            frame[10] = destination.toByte()
            frame[11] = (transport.repeaterId ushr 24).toByte()
            frame[12] = (transport.repeaterId ushr 16).toByte()
            frame[13] = (transport.repeaterId ushr 8).toByte()
            frame[14] = transport.repeaterId.toByte()
            // Example: frameType 2 with slot 1 gives 128 or 0x60 or 1 = 0xE1, and any other type
            // gives 0x61. The slot is masked to 4 bits.
            frame[15] = ((if (transport.frameType == 2) 128 else 0) or 0x60 or (slot and 0xf)).toByte()
            frame[16] = (seqBase ushr 24).toByte()
            frame[17] = (seqBase ushr 16).toByte()
            frame[18] = (seqBase ushr 8).toByte()
            frame[19] = seqBase.toByte()
            // The payload has 35 bytes of room; a longer one makes copyInto throw before anything
            // is sent.
            payload.copyInto(frame, 20)
            // A failed send is swallowed, and the loop goes on to the next burst.
            runCatching { transport.send(frame) }
            delay(60)
        }
        Log.i("StackDMR", "sendSms dst=$destination len=${text.length} bursts=${bursts.size}")
        transport.emitStatus(transport.formatString(R.string.core_sms_sent, destination))
        responder.complete()
    }
}
