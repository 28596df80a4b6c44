package ru.galsaza.smkconnect

import apiserver.ApiServer
import dmrmaster.DmrMaster
import java.io.File
import java.nio.file.Paths
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start, as the app's host does it: not one of the tests (the test command leaves it out).
 * Starts the account API and DMR master stand-ins on 127.0.0.1, points the app at them, creates
 * StackDmrApp and MainActivity under Robolectric, waits for the first screen, then prints its
 * texts and writes a PNG of the window to app/target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        private lateinit var master: DmrMaster
        private lateinit var api: ApiServer

        @BeforeClass
        @JvmStatic
        fun standIns() {
            // Port 0 lets the system pick a free port, and the app is given the real one through
            // master.port() below.
            master = DmrMaster.start(0, "passw0rd")
            api = ApiServer.start(0, Paths.get("../stubs/apiserver/accounts.txt"))
            api.setMaster("127.0.0.1", master.port())
            // This is set in @BeforeClass, before any activity is built, because the app reads
            // this property when it creates its controller.
            System.setProperty("smk.api.base", api.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            api.stop()
            master.stop()
        }
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = ComposeTree(activity)
        val until = System.nanoTime() + 15_000_000_000L
        // Polls every 100 ms for up to 15 s. On timeout the loop simply ends, and whatever the
        // screen shows, even nothing, is still printed and captured.
        do {
            Thread.sleep(100)
            screen.idle()
        } while (screen.texts().isEmpty() && System.nanoTime() < until)
        println("=== First screen ===")
        screen.texts().forEach(::println)
        // This path is relative to the working directory, not to this source file.
        val png = File("target/start/screen.png")
        screen.screenshot(png)
        println("=== Screenshot: ${png.absolutePath} ===")
    }
}
