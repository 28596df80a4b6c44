package ru.galsaza.smkconnect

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
        // The build run here counts as unsigned, so the controller must flag it as untrusted
        // before the notice text is looked for.
        assertTrue(StandIns.controller.untrusted)
        // On failure, the message lists every text on the screen.
        assertTrue(screen.texts().toString(), screen.has("Приложение изменено"))
    }
}
