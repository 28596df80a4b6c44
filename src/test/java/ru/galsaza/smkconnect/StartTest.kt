package ru.galsaza.smkconnect

import androidx.compose.runtime.currentComposer
import app.core.ScreensKit
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun startShowsTheIntegrityNoticeForAnUnsignedBuild() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = ComposeTree(activity)
        screen.idle()
        assertTrue(StandIns.controller.untrusted)
        assertTrue(screen.texts().toString(), screen.has("Приложение изменено"))
    }

    @Test
    fun loginScreenShowsItsForm() {
        val c = StandIns.controller
        val screen = StandIns.show { ScreensKit.loginScreen(c, currentComposer, 0) }
        println(screen.texts())
        assertTrue(screen.has("Войти"))
    }
}
