package ru.galsaza.smkconnect.account

import ru.galsaza.smkconnect.waitFor
import ru.galsaza.smkconnect.clickIcon
import ru.galsaza.smkconnect.enabled
import androidx.compose.runtime.currentComposer
import app.core.ScreensKit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galsaza.smkconnect.StandIns
import ru.galsaza.smkconnect.data.ServerType

/** Job 3: the login screen (ScreensKit.loginScreen) against the account API stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun goodAccountSignsInAndSyncsProfileHotspotTalkgroupsAndContacts() {
        val c = StandIns.controller
        val screen = StandIns.show { ScreensKit.loginScreen(c, currentComposer, 0) }
        screen.type("callsign / login", "demo")
        screen.type("••••••", "demo123")
        // Without this tick the login button stays disabled.
        screen.clickIcon(0) // the agreement checkbox
        screen.click("Войти")
        waitFor("session", screen) { c.session.value != null }
        val info = c.session.value!!
        assertEquals(listOf("R1DEM", "Demo Operator", "SMK"), listOf(info.callsign, info.name, info.network))
        assertEquals(2501001, info.dmrId)
        val server = runBlocking { c.repo.servers.first() }.single()
        // The synced server also becomes the selected one.
        assertEquals(server.id, runBlocking { c.repo.selectedServerId.first() })
        assertEquals(ServerType.HBLINK, server.type)
        assertEquals("127.0.0.1" to StandIns.master.port(), server.host to server.port)
        // The hotspot password comes from the synced data, not the account password.
        assertEquals(listOf("R1DEM", StandIns.HOTSPOT_PASSWORD), listOf(server.callsign, server.password))
        assertEquals(2501001, server.dmrId)
        val contacts = runBlocking { c.repo.contacts.first() }.map { it.id }
        // containsAll, because the synced list may hold more contacts. Talkgroup ids start with
        // "tg-" and operator ids with "op-".
        assertTrue(contacts.toString(), contacts.containsAll(listOf("tg-9", "tg-250", "op-2501002", "op-2501999")))
    }

    @Test
    fun emptyPasswordKeepsLoginDisabledAndAWrongOneShowsTheServersMessage() {
        val c = StandIns.controller
        val screen = StandIns.show { ScreensKit.loginScreen(c, currentComposer, 0) }
        screen.type("callsign / login", "demo")
        screen.clickIcon(0)
        // With the login and the checkbox set but no password, login stays disabled.
        assertFalse(screen.enabled("Войти"))
        screen.type("••••••", "wrong")
        assertTrue(screen.enabled("Войти"))
        screen.click("Войти")
        // The wrong-password text is the server's own message.
        waitFor("error", screen) { screen.texts().any { it.trim() == "Неверное имя пользователя или пароль" } }
        assertNull(c.session.value)
    }
}
