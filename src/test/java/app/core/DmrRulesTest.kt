package app.core

import ru.galsaza.smkconnect.waitFor
import java.util.Random
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galsaza.smkconnect.StandIns

/** The rules under the DMR jobs: DMRD framing and the loss count, and the BPTC coding of data bursts. */
@RunWith(RobolectricTestRunner::class)
class DmrRulesTest {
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
    }

    @Test
    fun voiceFramesShowCallerSlotAndCountMissingSequenceNumbersAsLost() {
        twoPeers()
        val tx = primary.session
        fun voice(seq: Int, n: Int, src: Int, stream: Int) =
            tx.buildPacket(seq, src, 9, tx.repeaterId, stream, false, false, 2).also {
                // Byte 15 is set as follows: 0x80 is slot 2, 0x10 (frame type 1, voice sync) marks
                // the first frame, and the low nibble holds n.
                it[15] = (0x80 or (if (n == 0) 0x10 else 0) or n).toByte()
            }
        // One stream to talkgroup 9 on slot 2: 253, 254, 254 again (no loss), 0 and 2, so 255
        // (across the wrap) and 1 are missing: 2 lost of 7. Another stream that starts within
        // 300 ms of it (from 2501999) is not taken.
        val frames = listOf(253, 254, 254, 0).mapIndexed { n, seq -> voice(seq, n, tx.sourceId, 0x00420001) } +
            voice(7, 0, 2501999, 0x00430001) + voice(2, 4, tx.sourceId, 0x00420001)
        frames.forEach(tx::send)
        // Waiting for 15 stands for five frames decoded, so rxCount rises by three per voice
        // frame.
        waitFor("five frames decoded") { secondary.rxCount >= 15 }
        // 2 lost of 7 is 28.57 %, kept as 28. The link quality below is 100 - 28 = 72.
        assertEquals(FrameInfo(true, 2501001, 9, 2, 28), secondary.session.rxStats.value)
        assertEquals(72, (secondary.levelMeter.value as VoiceStats).linkQuality)
    }

    @Test
    fun dataBurstCodingRoundTripsAndCorrectsOneBadBitAnywhere() {
        // A fixed seed, so every run checks the same 12 data bytes.
        val random = Random(7)
        val data = ByteArray(12).also(random::nextBytes)
        // The burst is 264 bits (33 bytes). Bits 98..165 lie outside the coded part and are never
        // flipped.
        val burst = BurstDecoder.encode(data)
        assertArrayEquals(data, BurstDecoder.decode(burst))
        // The 196 coded bits are burst bits 0..97 and 166..263; one flipped bit is always corrected.
        for (bit in (0 until 98) + (166 until 264)) {
            val bad = burst.clone()
            // Bits count from the top of each byte. For example, bit 98 is byte 12 with mask 0x80
            // ushr 2 = 0x20.
            bad[bit / 8] = (bad[bit / 8].toInt() xor (0x80 ushr (bit % 8))).toByte()
            assertArrayEquals("bit $bit", data, BurstDecoder.decode(bad))
        }
    }
}
