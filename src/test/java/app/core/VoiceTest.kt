package app.core

import ru.galsaza.smkconnect.waitFor
import ru.galsaza.smkconnect.loginDemo
import java.nio.ByteBuffer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAudioRecord
import ru.galsaza.smkconnect.StandIns
import ru.galsaza.smkconnect.data.CallLogEntry

/** Jobs 7 and 8: push-to-talk from a channel, and the voice another peer hears and plays. */
@RunWith(RobolectricTestRunner::class)
class VoiceTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    private val primary get() = StandIns.controller.primaryChannel
    private val secondary get() = StandIns.controller.secondaryChannel

    @After
    fun close() {
        primary.close()
        secondary.close()
        ShadowAudioRecord.clearSource()
    }

    /** The frames of the channel's last TX stream that reached the master since [mark], in order. */
    private fun sentStream(mark: Long): List<ByteArray> {
        val id = primary.session.streamId
        // Bytes 16..19 of a DMRD frame hold the stream ID. Frames of earlier streams are filtered
        // out.
        return StandIns.master.receivedSince(mark).filter { ByteBuffer.wrap(it, 16, 4).int == id }
    }

    /**
     * Bits 5..4 of byte 15 give the frame type: 0 is voice, 1 is voice sync, 2 is data sync.
     */
    private fun ByteArray.frameType() = (this[15].toInt() ushr 4) and 3
    /**
     * For data sync frames the low nibble is the data type: 1 is the header and 2 the terminator.
     */
    private fun ByteArray.dataType() = this[15].toInt() and 0xF

    @Test
    fun pttSendsHeaderVoiceAndTerminatorAndLogsTheCall() {
        toneMicrophone()
        primary.register(loginDemo())
        waitFor("online") { primary.state.value is OnlineState }
        repeat(5) { press ->
            val mark = StandIns.master.receivedCount()
            val pressed = System.nanoTime()
            primary.setTransmitting(false)
            // The first press also lasts at least 1.2 s, so the logged call reaches the 1 s
            // duration checked at the end.
            waitFor("voice") { System.nanoTime() - pressed > (if (press == 0) 1_200_000_000L else 0) && sentStream(mark).count { it.frameType() < 2 } > 5 }
            // Released 50 ms after a voice frame (one per 60 ms of audio): while the capture thread reads the next one's last 20 ms.
            val sent = sentStream(mark).size
            val until = System.nanoTime() + 1_000_000_000L
            // Waits up to 1 s for the next voice frame, so the release below lands at a known
            // point in the frame cycle.
            while (sentStream(mark).size == sent && System.nanoTime() < until) Thread.sleep(1)
            Thread.sleep(50)
            primary.stopTransmitting()
            // Each press must send exactly two terminator frames.
            waitFor("terminator") { sentStream(mark).count { it.frameType() == 2 && it.dataType() == 2 } == 2 }
            // Leaves 40 ms for a late voice frame to arrive, so the check below would catch it.
            Thread.sleep(40)
            val frames = sentStream(mark)
            val header = frames.first()
            assertEquals(listOf(2, 1), listOf(header.frameType(), header.dataType()))
            // The destination is the 24 bits in bytes 8..10. Reading 4 bytes from 7 and masking
            // drops byte 7.
            assertEquals(9, ByteBuffer.wrap(header, 7, 4).int and 0xFFFFFF)
            val end = frames.indexOfFirst { it.dataType() == 2 && it.frameType() == 2 }
            assertTrue(end > frames.indexOfFirst { it.frameType() < 2 })
            assertEquals("frames after the terminator of press $press", 0, frames.drop(end).count { it.frameType() < 2 })
        }
        waitFor("duration logged") {
            runBlocking { StandIns.controller.repo.callLogs.first() }.any { it.outgoing && it.dst == 9 && it.group && it.durationSec >= 1 }
        }
    }

    @Test
    fun anotherPeerDecodesAndPlaysTheVoiceAndShowsTheCaller() {
        toneMicrophone()
        twoPeers()
        primary.setTransmitting(false)
        try {
            waitFor("played") { secondary.audio.offset > 10 }
            val call = secondary.connectionState.value as FrameInfo
            // Link quality 100 means nothing was lost between the two peers over loopback.
            assertEquals(listOf(2501001, 9, 100), listOf(call.sourceId, call.dstId, call.linkQuality))
            val level = secondary.levelMeter.value as VoiceStats
            assertTrue(level.toString(), level.active && level.level > 0f && level.linkQuality == 100)
        } finally {
            // In finally, so a failed check does not leave the primary transmitting into later
            // tests.
            primary.stopTransmitting()
        }
    }
}
