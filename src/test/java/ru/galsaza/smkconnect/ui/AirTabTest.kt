package ru.galsaza.smkconnect.ui

import ru.galsaza.smkconnect.waitFor
import ru.galsaza.smkconnect.loginDemo
import ru.galsaza.smkconnect.storedServer
import ru.galsaza.smkconnect.slide
import ru.galsaza.smkconnect.clickableNode
import app.core.MoreTab
import app.core.airScreen
import java.nio.ByteBuffer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.galsaza.smkconnect.StackDmrApp
import ru.galsaza.smkconnect.StandIns
import ru.galsaza.smkconnect.data.Server
import ru.galsaza.smkconnect.data.ServerType

/** The air tab (AirKt.airScreen: DashboardScreen over ServerItemContent) on the primary channel. */
@RunWith(RobolectricTestRunner::class)
class AirTabTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @After
    fun close() = StandIns.controller.primaryChannel.close()

    /** Job 6: the group/private chips and the ID field store the call target on the server. */
    @Test
    fun callTargetIsChosenAndStoredOnTheServer() {
        val c = StandIns.controller
        val server = loginDemo()
        val screen = StandIns.show { airScreen(c) }
        screen.await("Talkgroup")
        screen.click("Частный")
        screen.await("DMR ID")
        screen.type("DMR ID", "2501002")
        waitFor("private target stored", screen) { storedServer(server.id).privateTarget == 2501002 }
        waitFor("channel calls the subscriber", screen) { !c.primaryChannel.groupCall && c.primaryChannel.destination == 2501002 }
        screen.click("Группа")
        screen.type("9", "250")
        waitFor("talkgroup stored", screen) { storedServer(server.id).talkgroup == 250 }
        waitFor("channel calls the group", screen) { c.primaryChannel.groupCall && c.primaryChannel.destination == 250 }
        assertTrue(screen.has("TG 250"))
    }

    /** Job 6 on an XLX server: a module picked from the list is stored and linked (4000 + its zone) once the channel is online. */
    @Test
    fun xlxModuleIsChosenStoredAndLinked() {
        val c = StandIns.controller
        val xlx = Server(
            "xlx-test", "XLX", ServerType.XLX, "127.0.0.1", StandIns.master.port(), "R1XLX", 2501031, "", 9, 0, 2, 1, 0, "",
            -1, false, true, 438800000, listOf("A", "B"), "A", mapOf("B" to "Echo")
        )
        runBlocking { c.repo.saveServers(listOf(xlx)) }
        val screen = StandIns.show { MoreTab(c) }
        screen.await("Модуль A")
        screen.click("Модуль A")
        val mark = StandIns.master.receivedCount()
        screen.click("B · Echo")
        waitFor("module stored", screen) { storedServer(xlx.id).module == "B" }
        waitFor("module B linked", screen) {
            StandIns.master.receivedSince(mark).any { ByteBuffer.wrap(it, 7, 4).int and 0xFFFFFF == 4002 }
        }
    }

    /** Job 7: connect, then the PTT button transmits while pressed and stops on release. */
    @Test
    fun pttButtonTransmitsUntilReleased() {
        val c = StandIns.controller
        loginDemo()
        val screen = StandIns.show { airScreen(c) }
        screen.click("Подключить")
        screen.await("В сети · TG 9", 15)
        val frames = StandIns.master.receivedFrames().size
        screen.click("PTT")
        screen.await("ПЕРЕДАЧА")
        assertTrue(c.primaryChannel.isTransmitting.value)
        waitFor("voice frames reach the master", screen) { StandIns.master.receivedFrames().size > frames }
        screen.click("ПЕРЕДАЧА")
        screen.await("PTT")
        assertFalse(c.primaryChannel.isTransmitting.value)
    }

    /** Job 7 on the main screen of the real MainActivity: the PTT button lies whole above the navigation bar. */
    @Test
    fun pttButtonLiesAboveTheNavigationBar() {
        loginDemo()
        val screen = StandIns.mainActivity()
        screen.click("Позже")
        screen.await("PTT")
        val ptt = screen.clickableNode("PTT")!!
        val bar = screen.clickableNode("Контакты")!!.boundsInRoot
        assertEquals(64 * ptt.layoutInfo.density.density, ptt.boundsInRoot.height)
        assertTrue("PTT ${ptt.boundsInRoot}, bar $bar", ptt.boundsInRoot.bottom <= bar.top)
    }

    /** Job 18: AGC is stored (rx_normalize); VOL and MIC open their sliders, whose values the next start applies. */
    @Test
    fun audioTogglesAgcVolMicAndTheNextStartAppliesTheGains() {
        val c = StandIns.controller
        loginDemo()
        val screen = StandIns.show { airScreen(c) }
        screen.await("AGC")
        assertTrue(runBlocking { c.repo.rxNormalize.first() })
        screen.click("AGC")
        waitFor("AGC off stored", screen) { !runBlocking { c.repo.rxNormalize.first() } }
        screen.click("VOL")
        assertTrue(screen.has("Громкость"))
        screen.slide(0, 1.5f)
        screen.click("MIC")
        assertTrue(screen.has("Микрофон"))
        screen.slide(1, 2.5f)
        screen.click("VOL")
        assertFalse(screen.has("Громкость"))
        assertEquals(true, screen.has("Микрофон"))
        waitFor("gains stored", screen) { runBlocking { c.repo.rxGain.first() == 1.5f && c.repo.micGain.first() == 2.5f } }
        c.primaryChannel.close()
        (RuntimeEnvironment.getApplication() as StackDmrApp).onCreate() // the next start of the app
        val audio = StandIns.controller.primaryChannel.audio
        waitFor("gains applied") { audio.volume == 1.5f && audio.micGain == 2.5f }
    }
}
