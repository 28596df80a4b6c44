package app.core

import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import ru.galsaza.smkconnect.StandIns
import ru.galsaza.smkconnect.loginDemo
import ru.galsaza.smkconnect.waitFor
import ru.galsaza.smkconnect.data.Server
import ru.galsaza.smkconnect.data.copy

/** The same hotspot for the stand-in's second account (R1SEC, 2501002). */
fun Server.asSecond(): Server = copy(callsign = "R1SEC", dmrId = 2501002)

/** Both channels online: the primary as demo (2501001), the secondary as the second account (2501002). */
fun twoPeers() {
    val controller = StandIns.controller
    val server = loginDemo()
    controller.primaryChannel.register(server)
    // This is the same host and port under another callsign and ID, so the master sees two
    // distinct peers.
    controller.secondaryChannel.register(server.asSecond())
    // Waits on both states, because each channel registers with the master separately.
    waitFor("online") { controller.primaryChannel.state.value is OnlineState && controller.secondaryChannel.state.value is OnlineState }
}

/** A microphone that gives a 440 Hz tone at the rate of real time, as hardware does. */
fun toneMicrophone() = ShadowAudioRecord.setSourceProvider { record ->
    val rate = record.sampleRate
    var n = 0L
    object : ShadowAudioRecord.AudioRecordSource {
        override fun readInShortArray(buf: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
            // Sleeps size/rate seconds. For example, 480 samples at 8000 Hz take 60 ms, so reads
            // come at real time.
            Thread.sleep(size * 1000L / rate)
            // n carries across reads, so the tone runs unbroken between buffers. Amplitude 8000
            // stays inside 16 bits.
            for (i in 0 until size) buf[offset + i] = (8000 * Math.sin(2 * Math.PI * 440 * n++ / rate)).toInt().toShort()
            return size
        }
    }
}
