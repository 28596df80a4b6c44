package ru.galsaza.smkconnect.ui

import ru.galsaza.smkconnect.waitFor
import ru.galsaza.smkconnect.loginDemo
import ru.galsaza.smkconnect.clickIcon
import app.core.OnlineState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galsaza.smkconnect.StandIns
import ru.galsaza.smkconnect.data.SmsLogEntry

/** Job 11: the SMS tab of the real MainActivity over the store's SMS log. */
@RunWith(RobolectricTestRunner::class)
class SmsTabTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @After
    fun close() = StandIns.controller.primaryChannel.close()

    private fun smsLog(): List<SmsLogEntry> = (runBlocking { StandIns.controller.repo.smsLog.first() } as List<*>).map { it as SmsLogEntry }

    @Test
    fun threadsOpenReadSendDeleteAndClear() {
        val c = StandIns.controller
        val server = loginDemo()
        runBlocking {
            c.repo.addSmsLog(SmsLogEntry(1_000L, server.name, 2501002, "hello", false, server.id, false, 2501002, false, ""))
            c.repo.addSmsLog(SmsLogEntry(2_000L, server.name, 2501002, "again", false, server.id, false, 2501002, false, ""))
            c.repo.addSmsLog(SmsLogEntry(3_000L, server.name, 9, "to all", false, server.id, true, 2501999, false, ""))
        }
        c.primaryChannel.register(server)
        val screen = StandIns.mainActivity()
        screen.click("Позже")
        screen.click("SMS")
        screen.await("R1SEC Second Operator")
        assertEquals(2, runBlocking { c.repo.unreadSms.first() })

        screen.click("again")
        waitFor("thread read", screen) { runBlocking { c.repo.unreadSms.first() } == 0 }
        waitFor("online", screen) { c.primaryChannel.state.value is OnlineState }
        screen.type("Сообщение", "73!")
        screen.clickIcon(-1)
        waitFor("sent SMS stored", screen) { smsLog().any { it.outgoing && it.destination == 2501002 && it.text == "73!" } }
        screen.await("73!")

        screen.clickIcon(0)
        screen.await("Local")
        screen.clickIcon(3) // after the top bar's menu: the thread's delete icon
        assertTrue(screen.has("Удалить переписку «R1SEC Second Operator»?"))
        screen.click("Удалить")
        waitFor("thread deleted", screen) { smsLog().none { it.destination == 2501002 } }
        screen.clickIcon(2)
        waitFor("all cleared", screen) { smsLog().none { it.serverId == server.id } }
        screen.await("Сообщений пока нет")
    }
}
