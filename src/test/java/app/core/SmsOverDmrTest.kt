package app.core

import ru.galsaza.smkconnect.waitFor
import android.app.NotificationManager
import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.galsaza.smkconnect.MainActivity
import ru.galsaza.smkconnect.StandIns
import ru.galsaza.smkconnect.data.SmsLogEntry

/** Job 11: an SMS over DMR to another peer arrives, is stored and notified. */
@RunWith(RobolectricTestRunner::class)
class SmsOverDmrTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    /**
     * This is a getter, so it follows the controller of the app created for each test.
     */
    private val controller get() = StandIns.controller

    @After
    fun close() {
        controller.primaryChannel.close()
        controller.secondaryChannel.close()
    }

    private fun notifications() =
        shadowOf(controller.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Suppress("UNCHECKED_CAST")
    private fun smsLog() = runBlocking { controller.repo.smsLog.first() } as List<SmsLogEntry>

    /**
     * Only incoming entries match, because the sender's own outgoing entry carries the same text.
     */
    private fun received(text: String): SmsLogEntry? = smsLog().firstOrNull { !it.outgoing && it.text == text }

    @Test
    fun smsArrivesAtTheOtherPeerIsStoredAndNotified() {
        twoPeers()
        // Cyrillic text checks that a non-ASCII message arrives unchanged.
        val text = "Привет из эфира, приём!"
        controller.sendSms(2501002, text)
        waitFor("stored") { received(text) != null }
        val entry = received(text)!!
        assertEquals(listOf(2501001, 2501001, false), listOf(entry.senderId, entry.destination, entry.group))
        waitFor("sent") { smsLog().any { it.outgoing && it.text == text && it.status == "sent" } }
        waitFor("notified") { notifications().isNotEmpty() }
        // single fails if there is no notification or more than one, so a duplicate post for one
        // message is caught.
        val n = notifications().single()
        assertEquals("sms", n.channelId)
        assertEquals("SMS · 2501001", n.extras.getString("android.title"))
        val open = shadowOf(n.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertTrue(open.getBooleanExtra("open_sms", false))
        // Opening the activity with the notification's own intent must set openSmsRequested.
        Robolectric.buildActivity(MainActivity::class.java, open).setup()
        assertTrue(controller.openSmsRequested.value)
    }

    @Test
    fun noNotificationWhileTheAppIsInFront() {
        twoPeers()
        // Set before sending, so the arriving message finds the app marked as in front.
        controller.busy = true
        controller.sendSms(2501002, "тихо")
        waitFor("stored") { received("тихо") != null }
        // This is checked only after the entry was stored, so any notification for it would
        // already show.
        assertTrue(notifications().isEmpty())
    }
}
