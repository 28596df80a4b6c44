package ru.galsaza.smkconnect.ui

import ru.galsaza.smkconnect.loginDemo
import app.core.callTimeFormat
import app.core.ContactsTab
import app.core.journalScreen
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galsaza.smkconnect.StandIns
import ru.galsaza.smkconnect.data.CallLogEntry

/** The contacts tab and the journal, over what the account sync and the call path store. */
@RunWith(RobolectricTestRunner::class)
class ListsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    /** Job 9: the synced talkgroups and private contacts show with their card texts. */
    @Test
    fun contactsShowTheSyncedTalkgroupsAndSubscribers() {
        val c = StandIns.controller
        loginDemo()
        val screen = StandIns.show { ContactsTab(c) }
        screen.await("Абонент 2501002")
        val texts = screen.texts()
        for (row in listOf(listOf("Local", "Группа 9"), listOf("R1SEC Second Operator", "Абонент 2501002"))) {
            val at = texts.indexOf(row[0])
            assertEquals(texts.toString(), row[1], texts.getOrNull(at + 1))
        }
    }

    /** Job 10: a call the store logged shows with its talkgroup name, names, time and duration. */
    @Test
    fun journalShowsLoggedCallsWithTimeAndDuration() {
        val c = StandIns.controller
        val server = loginDemo()
        val time = 1_700_000_000_000L
        runBlocking { c.repo.add(CallLogEntry(time, server.name, "R1SEC", "", true, server.id, 9, true, 125)) }
        val screen = StandIns.show { journalScreen(c) }
        screen.await("Local")
        assertEquals(
            listOf("Local", "R1SEC · " + server.name, callTimeFormat.format(Date(time)), "2:05"),
            screen.texts()
        )
    }
}
