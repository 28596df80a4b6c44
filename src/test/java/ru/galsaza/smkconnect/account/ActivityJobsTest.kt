package ru.galsaza.smkconnect.account

import ru.galsaza.smkconnect.waitFor
import ru.galsaza.smkconnect.loginDemo
import ru.galsaza.smkconnect.clickIcon
import android.os.Looper
import android.os.Process
import android.provider.Settings
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import ru.galsaza.smkconnect.StandIns
import ru.galsaza.smkconnect.service.DmrService

/** Job 13 (exit), job 15 (presence) and job 17 (battery optimisation prompt), in the real MainActivity. */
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
        loginDemo()
        // Presence reports need the API client to hold a token.
        waitFor("token") { !c.api.token.isNullOrBlank() }
        // Reporting online first means the "offline" seen later can only come from the exit.
        assertTrue(runBlocking { c.api.sendPresence(c.presenceBody("online")) })
        val screen = StandIns.mainActivity()
        // "Позже" dismisses the battery prompt that appears after a logged-in start.
        screen.click("Позже")
        assertNull(shadowOf(app).nextStoppedService)
        screen.click("Меню")
        screen.click("Выйти из приложения")
        screen.click("Выйти")
        assertTrue(screen.activity.isFinishing)
        assertEquals(DmrService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        // The offline report may arrive after the activity has finished, so it is polled for.
        waitFor("offline") { StandIns.api.presenceOf("demo") == "offline" }
        // The process kill is checked only after 300 ms of main-looper time have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun loginOnTheLoginScreenReportsPresenceOnline() {
        val screen = StandIns.mainActivity()
        screen.await("callsign / login")
        screen.type("callsign / login", "second")
        screen.type("••••••", "second123")
        // The login button needs the agreement checkbox ticked.
        screen.clickIcon(0) // the agreement checkbox
        screen.click("Войти")
        waitFor("online", screen, seconds = 5) { StandIns.api.presenceOf("second") == "online" }
    }

    @Test
    fun batteryPromptAllowAsksForTheExemption() {
        loginDemo()
        val screen = StandIns.mainActivity()
        screen.click("Разрешить")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, intent.action)
        // The exemption request names this app's own package.
        assertEquals("package:ru.galsaza.smkconnect", intent.dataString)
        // Once answered, the prompt is gone.
        assertFalse(screen.has("Разрешить"))
    }
}
