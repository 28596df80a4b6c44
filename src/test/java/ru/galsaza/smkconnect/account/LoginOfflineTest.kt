package ru.galsaza.smkconnect.account

import ru.galsaza.smkconnect.waitFor
import ru.galsaza.smkconnect.clickIcon
import androidx.compose.runtime.currentComposer
import app.core.ScreensKit
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galsaza.smkconnect.StandIns

/** Job 3 offline: the app's API setting points at a closed port (read when the app creates its controller). */
@RunWith(RobolectricTestRunner::class)
class LoginOfflineTest {
    companion object {
        private var saved: String? = null

        @BeforeClass
        @JvmStatic
        fun unreachableApi() {
            StandIns.start()
            saved = System.getProperty("smk.api.base")
            // Nothing listens on port 1 of the loopback address, so every API call fails to
            // connect.
            System.setProperty("smk.api.base", "http://127.0.0.1:1")
        }

        @AfterClass
        @JvmStatic
        fun restoreApi() {
            System.setProperty("smk.api.base", saved!!)
        }
    }

    @Test
    fun loginWithoutAServerSaysThereIsNoConnection() {
        val c = StandIns.controller
        val screen = StandIns.show { ScreensKit.loginScreen(c, currentComposer, 0) }
        screen.type("callsign / login", "demo")
        screen.type("••••••", "demo123")
        screen.clickIcon(0)
        screen.click("Войти")
        // The message text is trimmed before comparing, so surrounding whitespace does not matter.
        waitFor("error", screen) { screen.texts().any { it.trim() == "Нет связи с сервером" } }
        assertNull(c.session.value)
    }
}
