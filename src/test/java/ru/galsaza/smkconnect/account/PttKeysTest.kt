package ru.galsaza.smkconnect.account

import ru.galsaza.smkconnect.waitFor
import ru.galsaza.smkconnect.loginDemo
import ru.galsaza.smkconnect.ComposeTree
import android.os.Looper
import android.view.KeyEvent
import app.core.MoreTab
import app.core.OnlineState
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.galsaza.smkconnect.R
import ru.galsaza.smkconnect.StandIns
import ru.galsaza.smkconnect.data.Server
import ru.galsaza.smkconnect.data.ServerType

/** Job 7, the key side: hardware PTT keys, switched on in the "more" tab, through MainActivity.dispatchKeyEvent / MainController.onKeyEvent. */
@RunWith(RobolectricTestRunner::class)
class PttKeysTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    /**
     * Read on each use, because an app restart replaces StandIns.controller.
     */
    private val c get() = StandIns.controller
    private val transmitting get() = c.primaryChannel.isTransmitting.value

    @After
    fun closeChannel() {
        c.primaryChannel.close()
    }

    /** Flips the switch row of the "more" tab with this label, as a user does. */
    private fun switch(label: String, screen: ComposeTree = StandIns.show { MoreTab(c) }) = screen.click(label)

    private fun enablePtt(screen: ComposeTree = StandIns.show { MoreTab(c) }) {
        switch("Аппаратная кнопка PTT", screen = screen)
        // The switch is stored asynchronously, so the test waits until the controller sees it.
        waitFor("PTT enabled") { c.pttEnabled }
    }

    /** Links the primary channel to the DMR master stand-in under its own DMR id. */
    private fun online(dmrId: Int) {
        c.primaryChannel.connect(
            Server(
                "keys-$dmrId", "Keys", ServerType.HBLINK, "127.0.0.1", StandIns.master.port(), "R1KEY", dmrId,
                StandIns.HOTSPOT_PASSWORD, 9, 0, 2, 1, 0, "", -1, false, true, 438800000, listOf("A"), "A", emptyMap()
            )
        )
        waitFor("online") { c.primaryChannel.state.value is OnlineState }
        // Past the toggle debounce on the (Robolectric) uptime clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun down(code: Int) = KeyEvent(KeyEvent.ACTION_DOWN, code)
    private fun up(code: Int) = KeyEvent(KeyEvent.ACTION_UP, code)

    @Test
    fun assignedKeyTransmitsWhileHeldOrTogglesPerPress() {
        loginDemo()
        val screen = StandIns.mainActivity()
        val activity = screen.activity
        screen.click("Позже")
        screen.click("Меню")
        screen.click("Ещё")
        screen.click("Назначить кнопку PTT")
        // While the assign dialog captures, the next key is taken as the PTT key, and capture
        // ends.
        assertTrue(activity.dispatchKeyEvent(down(KeyEvent.KEYCODE_CAMERA)))
        assertFalse(c.keyCapture.value)
        assertEquals(activity.getString(R.string.core_ptt_key, KeyEvent.KEYCODE_CAMERA), c.pttStatus.value)
        waitFor("key stored") { c.pttKeyCode == KeyEvent.KEYCODE_CAMERA }
        screen.click("Отмена")
        enablePtt(screen)

        online(2501071)
        assertTrue(activity.dispatchKeyEvent(down(KeyEvent.KEYCODE_CAMERA)))
        assertTrue(transmitting)
        // The release time is taken before ACTION_UP to measure the release delay.
        val released = System.nanoTime()
        assertTrue(activity.dispatchKeyEvent(up(KeyEvent.KEYCODE_CAMERA)))
        // Transmission is still on right after release; it ends only once releaseDelayMs has
        // passed.
        assertTrue(transmitting)
        waitFor("transmission ended") { !transmitting }
        // The end of transmission must come no sooner than releaseDelayMs after release.
        assertTrue((System.nanoTime() - released) / 1_000_000 >= c.releaseDelayMs)

        switch("PTT удержанием", screen = screen)
        waitFor("toggle mode stored") { runBlocking { !c.repo.pttHoldMode.first() } }
        // 400 ms is past the 350 ms toggle debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // past the toggle debounce
        assertTrue(activity.dispatchKeyEvent(down(KeyEvent.KEYCODE_CAMERA)))
        assertTrue(activity.dispatchKeyEvent(up(KeyEvent.KEYCODE_CAMERA)))
        // In toggle mode, releasing the key does not end transmission, even after the release
        // delay.
        Thread.sleep(c.releaseDelayMs + 200)
        assertTrue(transmitting)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(activity.dispatchKeyEvent(down(KeyEvent.KEYCODE_CAMERA)))
        // The next press, past the debounce, ends it.
        assertFalse(transmitting)
    }

    @Test
    fun toggleModeTogglesPerPressWithDebounceMediaKeysAndTheHeadsetButton() {
        // Capture is on, so the headset's "HOOK" is taken as the PTT key and capture ends.
        c.keyCapture.value = true
        c.onHeadsetChanged("HOOK")
        assertFalse(c.keyCapture.value)
        waitFor("headset key stored") { c.pttKeyCode == KeyEvent.KEYCODE_HEADSETHOOK }
        val screen = StandIns.show { MoreTab(c) }
        switch("PTT удержанием", screen = screen)
        enablePtt(screen)
        online(2501072)
        val clock = shadowOf(Looper.getMainLooper())

        assertTrue(c.onKeyEvent(down(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))) // any media key stands for the headset key
        assertTrue(c.onKeyEvent(up(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)))
        assertTrue(transmitting)
        assertTrue(c.onKeyEvent(down(KeyEvent.KEYCODE_MEDIA_NEXT))) // within 350 ms: ignored
        assertTrue(transmitting)
        clock.idleFor(Duration.ofMillis(400))
        assertTrue(c.onKeyEvent(down(KeyEvent.KEYCODE_HEADSETHOOK)))
        assertFalse(transmitting)
        clock.idleFor(Duration.ofMillis(400))
        // A "PLAY" headset event toggles as a press does.
        c.onHeadsetChanged("PLAY")
        assertTrue(transmitting)
    }

    @Test
    fun volumeKeysToggleOnlyWhenSetAndBackIsSwallowedOnlyWithPtt() {
        // With PTT off, neither Back nor the volume keys are consumed.
        assertFalse(c.onKeyEvent(down(KeyEvent.KEYCODE_BACK)))
        assertFalse(c.onKeyEvent(down(KeyEvent.KEYCODE_VOLUME_UP)))
        enablePtt()
        // Once PTT is on, Back is consumed.
        assertTrue(c.onKeyEvent(down(KeyEvent.KEYCODE_BACK)))
        // The volume keys stay unused until their own switch is on.
        assertFalse(c.onKeyEvent(down(KeyEvent.KEYCODE_VOLUME_UP)))
        switch("Кнопки громкости как PTT")
        online(2501073)
        // This is a repeat (repeat count 1). It is polled until consumed, which shows the volume
        // switch has taken effect.
        waitFor("volume keys") { c.onKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP, 1)) }
        assertFalse(transmitting) // a repeat does not toggle
        assertTrue(c.onKeyEvent(down(KeyEvent.KEYCODE_VOLUME_UP)))
        assertTrue(transmitting)
        // Wait past the debounce before the second press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(c.onKeyEvent(down(KeyEvent.KEYCODE_VOLUME_DOWN)))
        assertFalse(transmitting)
    }
}
