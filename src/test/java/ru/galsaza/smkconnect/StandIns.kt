package ru.galsaza.smkconnect

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import org.robolectric.RuntimeEnvironment
import apiserver.ApiServer
import app.core.MainController
import dmrmaster.DmrMaster
import java.nio.file.Paths
import org.robolectric.Robolectric

/**
 * The stand-in servers on 127.0.0.1, started once per test JVM; the app's API setting points at
 * the account API one (it is read when StackDmrApp creates its controller, so test classes call
 * [start] from @BeforeClass).
 */
object StandIns {
    const val HOTSPOT_PASSWORD = "passw0rd"
    val master: DmrMaster = DmrMaster.start(0, HOTSPOT_PASSWORD)
    val api: ApiServer = ApiServer.start(0, Paths.get("../stubs/apiserver/accounts.txt")).also {
        it.setMaster("127.0.0.1", master.port())
        System.setProperty("smk.api.base", it.baseUrl())
    }

    fun start() {
        check(api.baseUrl().isNotEmpty() && master.port() > 0)
    }

    /** The controller of the app Robolectric created for this test. */
    val controller: MainController
        get() = (RuntimeEnvironment.getApplication() as StackDmrApp).container

    /** Shows a screen that the integrity check guards, in the app's theme, as its host does. */
    fun show(content: @Composable () -> Unit): ComposeTree {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SmkConnectTheme(darkTheme = true) { content() } }
        return ComposeTree(activity).also { it.idle() }
    }
}
