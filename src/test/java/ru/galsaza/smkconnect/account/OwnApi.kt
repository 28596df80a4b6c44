package ru.galsaza.smkconnect.account

import apiserver.ApiServer
import java.nio.file.Files
import java.nio.file.Paths
import ru.galsaza.smkconnect.StandIns

/**
 * A second account API stand-in for the classes that need data the shared one has not: its data
 * file is a temporary copy of stubs/apiserver/accounts.txt with [EXTRA] rows and the update APK
 * that the copy's "app" row names. A class points the app at it in @BeforeClass ([use]) and back
 * in @AfterClass ([restore]); the shared stand-in stays as the other tests see it.
 */
internal object OwnApi {
    /**
     * This is the size of the generated update file; the download test compares the saved file
     * against it.
     */
    const val APK_SIZE = 300_000
    /**
     * Each row covers one contacts rule: a quoted name with a comma, a blank name, a Group row,
     * and the user's own DMR id.
     */
    private val EXTRA = listOf(
        "contact 2501101 Private Ivanov, \"Ivan\"",
        "contact 2501102 Private",
        "contact 2501103 Group Club talkgroup",
        "contact 2501001 Private Demo himself",
    )
    private var saved: String? = null

    /**
     * The server is started once, on first use, and reused by every later class that calls use().
     */
    val api: ApiServer by lazy {
        val dir = Files.createTempDirectory("smk-api")
        Files.write(dir.resolve("accounts.txt"), Files.readAllLines(Paths.get("../stubs/apiserver/accounts.txt")) + EXTRA)
        // The bytes run 0..255 over and over, so the file is not all zeros.
        Files.write(dir.resolve("update.apk"), ByteArray(APK_SIZE) { it.toByte() })
        ApiServer.start(0, dir.resolve("accounts.txt")).also { it.setMaster("127.0.0.1", StandIns.master.port()) }
    }

    fun use() {
        StandIns.start()
        saved = System.getProperty("smk.api.base")
        System.setProperty("smk.api.base", api.baseUrl())
    }

    fun restore() {
        System.setProperty("smk.api.base", saved!!)
    }
}
