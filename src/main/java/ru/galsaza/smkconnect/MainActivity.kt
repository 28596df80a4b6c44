/*
 * Hosts the Compose UI over the application's shared container and forwards hardware key events to
 * it. onCreate and onNewIntent both pass the intent to handleOpenSmsIntent, which sets the
 * container's openSmsRequested flag for the UI to act on. onResume sets the container's busy flag
 * and starts the presence and update checks on its scope, and onStop clears busy.
 * stopServiceAndExit sends an offline presence, stops DmrService, removes the task and kills the
 * process after 300 ms.
 */
package ru.galsaza.smkconnect

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import kotlinx.coroutines.launch
import ru.galsaza.smkconnect.service.DmrService

class MainActivity : ComponentActivity() {

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val controller = (application as StackDmrApp).container
        val capturing = controller.keyCapture.value
        // While capturing keys or with hardware PTT enabled, keys the controller
        // handles are consumed here.
        if (capturing || controller.pttEnabled) {
            if (controller.onKeyEvent(event)) {
                // Haptic feedback is given only for the PTT key outside capture mode. A long-press
                // vibration fires on the first ACTION_DOWN, since repeatCount 0 skips
                // auto-repeats, and a short tick fires on release.
                if (!capturing && event.keyCode == controller.pttKeyCode) {
                    when (event.action) {
                        KeyEvent.ACTION_DOWN -> {
                            if (event.repeatCount == 0)
                                window.decorView.performHapticFeedback(
                                    HapticFeedbackConstants.LONG_PRESS
                                )
                        }
                        KeyEvent.ACTION_UP ->
                            window.decorView.performHapticFeedback(
                                HapticFeedbackConstants.VIRTUAL_KEY
                            )
                    }
                }
                // Returning true consumes the event so the default dispatch never sees it. If
                // onKeyEvent returns false, the event falls through to super.
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    fun stopServiceAndExit() {
        val c = (application as StackDmrApp).container
        // Fire-and-forget on the container scope, and runCatching swallows any failure so the exit
        // steps still run.
        c.scope.launch { runCatching { c.api.sendPresence(c.presenceBody("offline")) } }
        // Wrapped in runCatching so a failure to stop the service does not block finishing the
        // task.
        runCatching { DmrService.stop(c.app) }
        // Removes the task from recents as well.
        finishAndRemoveTask()
        // Kill the process after a short delay.
        Handler(Looper.getMainLooper()).postDelayed(
            { android.os.Process.killProcess(android.os.Process.myPid()) }, 300
        )
    }

    /** Opens the SMS screen when the intent carries the open_sms extra. */
    fun handleOpenSmsIntent(intent: Intent?) {
        if (intent?.getBooleanExtra("open_sms", false) == true) {
            (application as StackDmrApp).container.openSmsRequested.value = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                android.graphics.Color.TRANSPARENT,
                android.graphics.Color.TRANSPARENT,
            ),
        )
        val c = (application as StackDmrApp).container
        handleOpenSmsIntent(intent)
        setContent {
            SmkConnectTheme(darkTheme = true) {
                // A square screen, where width equals height, counts as portrait.
                val isLandscape = LocalConfiguration.current.screenWidthDp > LocalConfiguration.current.screenHeightDp
                val dw = LocalConfiguration.current.screenWidthDp
                val dh = LocalConfiguration.current.screenHeightDp
                // Keyed on width and height, so the profile is recomputed only when the screen
                // size changes, for example on rotation.
                val isT7921 = remember(dw, dh) { ScreenProfile.fromScreen(dw, dh) == ScreenProfile.T7921 }
                // densityRatio from the device profile is applied only in landscape; portrait
                // always uses 1f.
                CompositionLocalProvider(
                    LocalSmkDimens.provides(
                        SmkDimens(
                            isLandscape = isLandscape,
                            isT7921 = isT7921,
                            realWidthPx = c.deviceProfile.realWidthPx,
                            realHeightPx = c.deviceProfile.realHeightPx,
                            densityRatio = if (isLandscape) c.deviceProfile.densityRatio else 1f,
                        )
                    )
                ) {
                    SmkRoot(c)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Save latest intent + check for the open_sms extra
        setIntent(intent)
        // An already running activity gets later intents here rather than in onCreate, so the
        // open_sms check must be repeated.
        handleOpenSmsIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        val c = (application as StackDmrApp).container
        // busy stays true from onResume until onStop. It is not cleared in onPause.
        c.busy = true
        c.scope.launch { c.startPresence() }
        c.scope.launch { c.checkForUpdate() }
    }

    override fun onStop() {
        super.onStop()
        (application as StackDmrApp).container.busy = false
    }
}
