package ru.galsaza.smkconnect.ui

import ru.galsaza.smkconnect.waitFor
import ru.galsaza.smkconnect.loginDemo
import ru.galsaza.smkconnect.storedServer
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.core.AppColors
import app.core.Authenticating
import app.core.Connecting
import app.core.DashboardKt
import app.core.Disconnected
import app.core.ErrorState
import app.core.LocalAppColors
import app.core.OnlineState
import app.core.Reconnecting
import app.core.airScreen
import app.core.journalScreen
import app.core.statusColor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galsaza.smkconnect.StandIns
import ru.galsaza.smkconnect.data.CallLogEntry
import ru.galsaza.smkconnect.data.SmsLogEntry

/** The rules the UI jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class UiRulesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    /** Threads are keyed by (group, number), newest first; only incoming unread count; over 99 shows "99+". */
    @Test
    fun smsThreadsGroupAndCountUnread() {
        val c = StandIns.controller
        val server = loginDemo()
        fun sms(time: Long, dst: Int, text: String, outgoing: Boolean, group: Boolean, read: Boolean) =
            SmsLogEntry(time, server.name, dst, text, outgoing, server.id, group, dst, read, "")
        runBlocking {
            for (i in 1..100) c.repo.addSmsLog(sms(i.toLong(), 2501002, "many $i", false, false, false))
            c.repo.addSmsLog(sms(200, 9, "group in", false, true, false))
            c.repo.addSmsLog(sms(201, 9, "group in 2", false, true, false))
            c.repo.addSmsLog(sms(202, 9, "group out", true, true, false))
            c.repo.addSmsLog(sms(300, 9, "private read", false, false, true))
            c.repo.addSmsLog(sms(150, 9, "private older", false, false, false))
        }
        val screen = StandIns.mainActivity()
        screen.click("Позже")
        screen.click("SMS")
        screen.await("R1SEC Second Operator")
        val rows = screen.texts().dropWhile { it != "ID 9" }.takeWhile { it != "Эфир" }.filter { !it.contains(":") }
        assertEquals(
            listOf("ID 9", "1", "private read", "Local", "2", "→ group out", "R1SEC Second Operator", "99+", "many 100"),
            rows
        )
    }

    /** A journal duration is m:ss under an hour, h:mm:ss from an hour on, and absent when zero. */
    @Test
    fun journalDurationFormat() {
        val c = StandIns.controller
        val server = loginDemo()
        runBlocking {
            c.repo.add(CallLogEntry(1_000L, server.name, "C", "", false, server.id, 250, true, 59))
            c.repo.add(CallLogEntry(2_000L, server.name, "B", "", false, server.id, 250, true, 0))
            c.repo.add(CallLogEntry(3_000L, server.name, "A", "", false, server.id, 250, true, 3725))
        }
        val screen = StandIns.show { journalScreen(c) }
        screen.await("0:59")
        val durations = screen.texts().filter { it.matches(Regex("[0-9:]+")) }
        assertEquals(listOf("1:02:05", "0:59"), durations)
    }

    /** The connection state's words and dot colour. */
    @Test
    fun connectionStatusTextAndColour() {
        val states = listOf(Disconnected, Connecting, Authenticating, OnlineState, ErrorState("сбой"), Reconnecting)
        var colors: AppColors? = null
        val screen = StandIns.show {
            colors = LocalAppColors.current
            Column { for (s in states) Text(DashboardKt.statusText(s, currentComposer)) }
        }
        assertEquals(
            listOf("Не подключено", "Подключение…", "Авторизация…", "Подключено", "Ошибка: сбой", "Переподключение…"),
            screen.texts()
        )
        val green = Color(0xFF3FB950).value.toLong()
        val amber = Color(0xFFE3A008).value.toLong()
        val p = colors!!
        assertEquals(listOf(p.textSecondary, amber, amber, green, p.error, amber), states.map { statusColor(it, p) })
    }

    /** The air tab's ID field keeps up to 8 digits and stores only an id in 1..16777215; the card shows the stored one. */
    @Test
    fun idFieldValidation() {
        val c = StandIns.controller
        val server = loginDemo()
        val screen = StandIns.show { airScreen(c) }
        screen.await("Talkgroup")
        screen.type("9", "0")
        screen.await("Введите номер группы")
        assertTrue(screen.texts().toString(), screen.has("Не подключено · TG 9"))
        screen.type("0", "16777216")
        screen.await("16777216")
        assertTrue(screen.has("Введите номер группы"))
        screen.type("16777216", "t12a3456789")
        screen.await("12345678")
        assertFalse(screen.has("Введите номер группы"))
        waitFor("talkgroup stored", screen) { storedServer(server.id).talkgroup == 12345678 }
        screen.click("Частный")
        screen.type("DMR ID", "x")
        screen.await("Введите ID абонента")
        assertEquals(0, storedServer(server.id).privateTarget)
    }
}
