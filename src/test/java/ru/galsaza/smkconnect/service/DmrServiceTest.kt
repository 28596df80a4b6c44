package ru.galsaza.smkconnect.service

import ru.galsaza.smkconnect.waitFor
import ru.galsaza.smkconnect.loginDemo
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.PowerManager
import android.view.KeyEvent
import app.core.OnlineState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.util.ReflectionHelpers
import ru.galsaza.smkconnect.R
import ru.galsaza.smkconnect.StandIns

/** Job 16: the background service (notification, wake lock, media button) and the start after boot. */
@RunWith(RobolectricTestRunner::class)
class DmrServiceTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun startGoesForegroundAndHoldsAPartialWakeLock() {
        val service = Robolectric.buildService(DmrService::class.java).create().startCommand(0, 1).get()
        val n = shadowOf(service).lastForegroundNotification
        assertEquals("dmr_conn2", n.channelId)
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("dmr_conn2"))
        assertEquals(app.getString(R.string.core_notif_text), n.extras.getCharSequence("android.text").toString())
        val lock = ShadowPowerManager.getLatestWakeLock()
        assertTrue(lock.isHeld)
        assertEquals(PowerManager.PARTIAL_WAKE_LOCK, ReflectionHelpers.getField<Int>(lock, "mFlags"))
        service.onDestroy()
        assertTrue(!lock.isHeld)
    }

    @Test
    fun mediaButtonReachesTheControllerAndTheServiceStopsWhileOffline() {
        val press = Intent(Intent.ACTION_MEDIA_BUTTON)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        val service = Robolectric.buildService(DmrService::class.java, press).create().startCommand(0, 1).get()
        assertEquals(app.getString(R.string.core_ptt_headset, "KEY 85"), StandIns.controller.pttStatus.value)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun bootStartsTheServiceThatReconnects() {
        loginDemo()
        shadowOf(app).clearStartedServices()
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val started = shadowOf(app).nextStartedService
        assertEquals(DmrService::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("reconnect", false))
        Robolectric.buildService(DmrService::class.java, started).create().startCommand(0, 1)
        val channel = StandIns.controller.primaryChannel
        try {
            waitFor("reconnected") { channel.state.value is OnlineState }
        } finally {
            channel.close()
        }
    }
}
