package app.core

import ru.galsaza.smkconnect.waitFor
import ru.galsaza.smkconnect.loginDemo
import dmrmaster.DmrMaster
import java.net.DatagramSocket
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galsaza.smkconnect.R
import ru.galsaza.smkconnect.StandIns
import ru.galsaza.smkconnect.data.copy
import shared.ContainerStartJob

/** Job 5: the link to the DMR master (connect, status, disconnect, wrong password, auto-connect, reconnect). */
@RunWith(RobolectricTestRunner::class)
class DmrLinkTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    /**
     * This is a getter, so every use reads the controller of the app created for the current test.
     */
    private val channel get() = StandIns.controller.primaryChannel

    /**
     * Closes after every test, so the next one starts disconnected.
     */
    @After
    fun close() = channel.close()

    @Test
    fun connectShowsOnlineKeepsAliveAndDisconnects() {
        val server = loginDemo()
        val master = StandIns.master
        channel.register(server)
        waitFor("online") { channel.state.value is OnlineState }
        assertTrue(master.onlineCallsigns().contains("R1DEM"))
        // Up to 8 s for at least one keepalive answer counted for demo ID 2501001.
        waitFor("keepalive answered", seconds = 8) { master.pongs(2501001) > 0 }
        assertEquals(StandIns.controller.app.getString(R.string.core_conn_connected), channel.statusMessage.value)
        channel.close()
        assertEquals(Disconnected, channel.state.value)
        waitFor("peer closed") { !master.onlineCallsigns().contains("R1DEM") }
    }

    @Test
    fun wrongHotspotPasswordShowsItsError() {
        channel.register(loginDemo().copy(password = "wrong"))
        waitFor("error") { channel.state.value is ErrorState }
        val text = StandIns.controller.app.getString(R.string.core_conn_pass_rejected)
        assertEquals(ErrorState(text), channel.state.value)
    }

    @Test
    fun startConnectsTheSavedServerWhenAutoConnectIsOn() {
        loginDemo()
        // runBlocking returns once the job has finished. The connection itself is checked below by
        // polling.
        runBlocking { ContainerStartJob(StandIns.controller, null).invoke(this) }
        waitFor("auto-connected") { channel.state.value is OnlineState }
    }

    @Test
    fun reconnectsAfterTheMasterDrops() {
        // Binds a free loopback port and releases it again, so a master can be stopped and
        // restarted on that same port.
        val port = DatagramSocket(0, InetAddress.getLoopbackAddress()).use { it.localPort }
        var master = DmrMaster.start(port, StandIns.HOTSPOT_PASSWORD)
        try {
            channel.register(loginDemo().copy(port = port))
            waitFor("online") { channel.state.value is OnlineState }
            master.stop()
            waitFor("reconnecting") { channel.state.value is Reconnecting }
            master = DmrMaster.start(port, StandIns.HOTSPOT_PASSWORD)
            // Allows 20 s here, longer than the other waits, because the reconnect has to notice
            // the restarted master.
            waitFor("online again", seconds = 20) { channel.state.value is OnlineState }
            assertTrue(master.onlineCallsigns().contains("R1DEM"))
        } finally {
            // master is reassigned above, so this stops whichever master was started last.
            master.stop()
        }
    }
}
