package ru.galsaza.smkconnect.account

import ru.galsaza.smkconnect.waitFor
import android.content.Intent
import app.core.UpdateInfo
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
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
import ru.galsaza.smkconnect.StandIns

/** Job 14 (update offer, download, install) and the contacts CSV rules of syncSession, on [OwnApi]. */
@RunWith(RobolectricTestRunner::class)
class OwnApiDataTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun ownApi() = OwnApi.use()

        @AfterClass
        @JvmStatic
        fun sharedApi() = OwnApi.restore()
    }

    @Test
    fun newerVersionIsOfferedDownloadedWithProgressAndHandedToTheInstaller() {
        val app = RuntimeEnvironment.getApplication()
        val c = StandIns.controller
        assertNull(runBlocking { c.login("demo", "demo123") })
        val screen = StandIns.mainActivity()
        screen.click("Позже")
        // The offer made on resume is cleared, so the menu button must produce an offer of its
        // own.
        waitFor("the resume check's offer", screen) { c.updateInfo.value != null }
        c.updateInfo.value = null
        screen.click("Меню")
        screen.click("Ещё")
        screen.click("Проверить обновления")
        waitFor("the button's offer", screen) { c.updateInfo.value != null }
        assertEquals(UpdateInfo("1.1", 11), c.updateInfo.value)
        val progress = CopyOnWriteArrayList<Float>()
        // Unconfined collects each emission as it happens, so values between 0 and 1 are kept too.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { c.updateProgress.collect { progress.add(it) } }
        screen.click("Обновить")
        // peek does not consume the intent; nextStartedActivity below takes it.
        waitFor("installer", screen) { shadowOf(app).peekNextStartedActivity() != null }
        watch.cancel()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        // The APK is handed over through the file provider, under its "update" path.
        assertEquals("content://ru.galsaza.smkconnect.fileprovider/update/smkconnect-update.apk", intent.dataString)
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The whole file must be in the cache before it is handed over.
        assertEquals(OwnApi.APK_SIZE.toLong(), File(app.cacheDir, "smkconnect-update.apk").length())
        // Progress must hold a value strictly between 0 and 1, must reach 1, and must end at -1.
        assertTrue(progress.toString(), progress.any { it > 0f && it < 1f } && 1f in progress && progress.last() == -1f)
    }

    @Test
    fun contactsCsvKeepsOtherPrivateRowsWithQuotedOrBlankNames() {
        val c = StandIns.controller
        assertNull(runBlocking { c.login("demo", "demo123") })
        val names = runBlocking { c.repo.contacts.first() }.associate { it.id to it.name }
        // Quotes and the comma inside a quoted CSV name survive into the stored name.
        assertEquals("Ivanov, \"Ivan\"", names["op-2501101"])
        // A blank name falls back to the DMR id.
        assertEquals("2501102", names["op-2501102"])
        // A Private row from the shared data keeps its name.
        assertEquals("R1SEC Second Operator", names["op-2501002"])
        assertFalse(names.toString(), names.containsKey("op-2501103")) // a Group row
        assertFalse(names.toString(), names.containsKey("op-2501001")) // the own DMR id
    }
}
