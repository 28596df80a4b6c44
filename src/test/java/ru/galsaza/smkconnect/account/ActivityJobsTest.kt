package ru.galsaza.smkconnect.account

import ru.galsaza.smkconnect.waitFor
import android.os.Looper
import android.os.Process
import android.provider.Settings
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import app.core.AppColors
import app.core.BatteryAction
import app.core.DialogRestart
import app.core.ExitDialogContent
import app.core.StateAction
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import ru.galsaza.smkconnect.MainActivity
import ru.galsaza.smkconnect.StandIns
import ru.galsaza.smkconnect.service.DmrService

/** Job 13 (exit), job 15 (presence) and job 17 (battery optimisation prompt). */
@RunWith(RobolectricTestRunner::class)
class ActivityJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun exitReportsOfflineStopsTheServiceAndClosesTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val c = StandIns.controller
        assertNull(runBlocking { c.login("demo", "demo123") })
        waitFor("token") { !c.api.token.isNullOrBlank() }
        assertTrue(runBlocking { c.api.sendPresence(c.presenceBody("online")) })
        val main = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val shown = mutableStateOf(true)
        val screen = StandIns.show { ExitDialogContent(AppColors.DARK, main, shown, 1).invoke(currentComposer, 0) }
        assertNull(shadowOf(app).nextStoppedService)
        screen.click("Выйти")
        assertFalse(shown.value)
        assertTrue(main.isFinishing)
        assertEquals(DmrService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        waitFor("offline") { StandIns.api.presenceOf("demo") == "offline" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun resumeReportsPresenceOnline() {
        val c = StandIns.controller
        assertNull(runBlocking { c.login("second", "second123") })
        waitFor("token") { !c.api.token.isNullOrBlank() }
        assertTrue(runBlocking { c.api.sendPresence(c.presenceBody("offline")) })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("online") { StandIns.api.presenceOf("second") == "online" }
        main.pause().stop()
    }

    @Test
    fun batteryPromptAllowAsksForTheExemptionAndLaterDismisses() {
        val app = RuntimeEnvironment.getApplication()
        val dismissed = mutableStateOf(false)
        val screen = StandIns.show {
            val context = LocalContext.current
            if (!dismissed.value) {
                DialogRestart(BatteryAction(context, 2, dismissed), StateAction(dismissed, 5), 48, 1).invoke(currentComposer, 0)
            }
        }
        screen.click("Разрешить")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, intent.action)
        assertEquals("package:ru.galsaza.smkconnect", intent.dataString)
        assertFalse(screen.has("Разрешить"))

        dismissed.value = false
        screen.idle()
        screen.click("Позже")
        assertFalse(screen.has("Позже"))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
