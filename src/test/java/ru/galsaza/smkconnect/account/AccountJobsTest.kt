package ru.galsaza.smkconnect.account

import ru.galsaza.smkconnect.waitFor
import ru.galsaza.smkconnect.clickIcon
import android.content.ClipboardManager
import app.core.MoreTab
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.galsaza.smkconnect.StackDmrApp
import ru.galsaza.smkconnect.StandIns
import ru.galsaza.smkconnect.service.DmrService

/** Job 1 (session restored on start), job 2 (user agreement) and job 12 (account card). */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @After
    fun closeChannels() {
        // Closing the channel after each test means the next test starts with no link.
        StandIns.controller.primaryChannel.close()
    }

    @Test
    fun startRestoresTheStoredSession() {
        val app = RuntimeEnvironment.getApplication() as StackDmrApp
        val first = StandIns.controller
        // The first start had no stored token, so it must finish without a session.
        waitFor("start without a token") { first.initialized.value }
        assertNull(first.session.value)
        val token = runBlocking { first.api.login("second", "second123") }.token!!
        runBlocking { first.repo.saveToken(token) }
        // The old controller's channel is closed before the new start builds another controller.
        first.primaryChannel.close()
        // Running onCreate again on the same application builds a new controller, which must
        // restore the session from the stored token.
        app.onCreate() // the next start of the app, with the token stored
        val c = StandIns.controller
        assertNotSame(first, c)
        waitFor("restored start") { c.initialized.value }
        assertEquals("R1SEC", c.session.value?.callsign)
        assertEquals(2501002, c.serverInfo.value?.dmrId)
    }

    @Test
    fun eulaAcceptIsStoredAndDeclineClosesTheActivity() {
        val c = StandIns.controller
        // Each mainActivity call builds a fresh activity with the agreement not yet accepted.
        val declined = StandIns.mainActivity(acceptAgreement = false)
        declined.click("Не принимаю")
        assertTrue(declined.activity.isFinishing)
        assertFalse(c.eulaAccepted.value)
        val screen = StandIns.mainActivity(acceptAgreement = false)
        screen.click("Понятно")
        waitFor("agreement stored", screen) { c.eulaAccepted.value }
        screen.await("Войти")
    }

    @Test
    fun accountCardCopiesTheDmrIdRefreshesFromTheServerAndLogsOut() {
        val app = RuntimeEnvironment.getApplication()
        val c = StandIns.controller
        assertNull(runBlocking { c.login("demo", "demo123") })
        val screen = StandIns.show { MoreTab(c) }
        screen.await("2501001")
        screen.clickIcon(0) // the copy icon
        screen.await("Скопировано")
        assertEquals("2501001", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())

        // The name is changed only locally, so the refresh has something to replace with the
        // server's "Demo Operator".
        c.serverInfo.value = c.serverInfo.value!!.copy(name = "Old name")
        screen.await("Old name")
        screen.click("Обновить данные с сервера")
        screen.await("Demo Operator")

        // No service has been stopped yet, so the stop checked at the end can only come from
        // logging out.
        assertNull(shadowOf(app).nextStoppedService)
        screen.click("Выйти из аккаунта")
        screen.click("Выйти")
        waitFor("logged out", screen) { c.session.value == null }
        runBlocking {
            // Logging out empties the token and username, drops every server and turns
            // auto-connect off.
            assertEquals(listOf("", ""), listOf(c.repo.token.first(), c.repo.username.first()))
            assertTrue(c.repo.servers.first().isEmpty())
            assertFalse(c.repo.autoConnect.first())
        }
        assertEquals(DmrService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
    }
}
