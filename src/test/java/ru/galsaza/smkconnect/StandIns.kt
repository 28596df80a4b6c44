package ru.galsaza.smkconnect

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.view.Choreographer
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.RuntimeEnvironment
import apiserver.ApiServer
import app.core.MainController
import dmrmaster.DmrMaster
import java.nio.file.Paths
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/**
 * The stand-in servers on 127.0.0.1, started once per test JVM; the app's API setting points at
 * the account API one (it is read when StackDmrApp creates its controller, so test classes call
 * [start] from @BeforeClass).
 */
object StandIns {
    const val HOTSPOT_PASSWORD = "passw0rd"
    /**
     * Port 0 takes a free port. The master must start before the API server, which is given this
     * port.
     */
    val master: DmrMaster = DmrMaster.start(0, HOTSPOT_PASSWORD)
    /**
     * The path is relative to the test working directory.
     */
    val api: ApiServer = ApiServer.start(0, Paths.get("../stubs/apiserver/accounts.txt")).also {
        it.setMaster("127.0.0.1", master.port())
        System.setProperty("smk.api.base", it.baseUrl())
    }

    fun start() {
        // Touching master and api forces the object to initialise once. The check fails if either
        // server did not come up.
        check(api.baseUrl().isNotEmpty() && master.port() > 0)
    }

    /** The controller of the app Robolectric created for this test. */
    val controller: MainController
        get() = (RuntimeEnvironment.getApplication() as StackDmrApp).container

    /**
     * Compose's main-thread dispatchers (AndroidUiDispatcher.Main and CurrentThread) are statics that
     * outlive a test, while Robolectric resets the main looper and the Choreographer after each one: a
     * dispatch still pending then leaves its "scheduled" flag set and its message dropped, so in later
     * tests no coroutine on it resumes. This points them at the test's Choreographer, clears the flags
     * and re-posts what is queued.
     */
    private fun unstickUiDispatchers() {
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        for (context in listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)) {
            val dispatcher = context[ContinuationInterceptor] as AndroidUiDispatcher
            // Takes the dispatcher's own lock, so no dispatch runs while its fields are reset.
            synchronized(field("lock").get(dispatcher)) {
                field("choreographer").set(dispatcher, Choreographer.getInstance())
                field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
                field("scheduledFrameDispatch").setBoolean(dispatcher, false)
            }
            // An empty task makes the dispatcher schedule itself again, which posts any work still
            // queued.
            dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
        }
    }

    /** Shows a screen that the integrity check guards, in the app's theme, as its host does. */
    fun show(content: @Composable () -> Unit): ComposeTree {
        // Runs before the activity is built, so its first composition can dispatch.
        unstickUiDispatchers()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // darkTheme is fixed, so screens render the same whatever the host's setting.
        activity.setContent { SmkConnectTheme(darkTheme = true) { content() } }
        return ComposeTree(activity).also { it.idle() }
    }

    /**
     * The real MainActivity, begun behind the integrity check: test code alone clears the created
     * controller's untrusted flag (main code keeps the check), by default with the user agreement accepted.
     * Frames run only on the clock (ComposeTree.idle advances it): with the choreographer's own
     * clock an open DropdownMenu popup keeps requesting frames, so the looper never idles.
     */
    fun mainActivity(acceptAgreement: Boolean = true): ComposeTree {
        unstickUiDispatchers()
        ShadowChoreographer.setPaused(true)
        // Cleared after the controller exists and before the activity is built, because the
        // activity reads it while starting.
        MainController::class.java.getDeclaredField("untrusted").apply { isAccessible = true }.setBoolean(controller, false)
        if (acceptAgreement) {
            controller.acceptEula()
            // Waits for the flag itself, because the acceptance is stored before eulaAccepted
            // turns true.
            waitFor("agreement accepted") { controller.eulaAccepted.value }
        }
        return ComposeTree(Robolectric.buildActivity(MainActivity::class.java).setup().get()).also { it.idle() }
    }
}
