package ru.galsaza.smkconnect.account

import ru.galsaza.smkconnect.waitFor
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.core.dataStoreOf
import com.sun.net.httpserver.HttpServer
import core.LoginResult
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.galsaza.smkconnect.StandIns
import ru.galsaza.smkconnect.data.ApiClient
import ru.galsaza.smkconnect.data.CallLogEntry
import ru.galsaza.smkconnect.data.SmsLogEntry

/** The rules under the account and store jobs: login error messages, token restore, log caps, unread SMS. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun loginAnswersMapToTheUsersMessages() {
        // The handler reads these values at request time, so each login call sets them first.
        var status = 0
        var body = ""
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { ex ->
            val bytes = body.toByteArray()
            // A length of -1 tells HttpServer to send no body; the write below is then of zero
            // bytes.
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        val saved = System.getProperty("smk.api.base")
        System.setProperty("smk.api.base", "http://127.0.0.1:${server.address.port}")
        val api = try { ApiClient() } finally { System.setProperty("smk.api.base", saved) }
        fun login(code: Int, answer: String): LoginResult = runBlocking {
            status = code
            body = answer
            api.login("demo", "x")
        }
        try {
            // A non-blank "detail" is shown as it stands; an empty body or a blank detail falls
            // back to the generic message.
            assertEquals(LoginResult(null, "Аккаунт заблокирован"), login(401, """{"detail":"Аккаунт заблокирован"}"""))
            assertEquals("Неверный логин или пароль", login(401, "").message)
            assertEquals("Неверный логин или пароль", login(401, """{"detail":" "}""").message)
            assertEquals("Доступ запрещён", login(403, "{}").message)
            // Other failures show the status code, whatever the body.
            assertEquals("Ошибка сервера (502)", login(502, "<html>Bad gateway</html>").message)
            // A 200 answer with an empty token, or with no JSON at all, is reported as an empty
            // answer.
            assertEquals(LoginResult(null, "Пустой ответ сервера"), login(200, """{"access_token":""}"""))
            assertEquals(LoginResult(null, "Пустой ответ сервера"), login(200, "not json"))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun aRejectedStoredTokenIsReplacedByLoggingInWithTheStoredCredentials() {
        val c = StandIns.controller
        // Wait for start-up, so it has finished with the store before this test changes it.
        waitFor("start") { c.initialized.value }
        runBlocking {
            c.repo.saveCredentials("second", "second123")
            c.repo.saveToken("no-such-token")
            // The stored token is rejected, so the stored credentials log in and the new token is
            // saved.
            val token = c.restoreToken()
            assertNotEquals("no-such-token", token)
            assertEquals(token, c.repo.token.first())
            c.repo.saveToken("no-such-token")
            c.repo.saveCredentials("second", "wrong")
            // When the stored password is wrong too, no token is returned.
            assertNull(c.restoreToken())
        }
    }

    private val store get() = StandIns.controller.repo

    private fun <T> seed(key: String, serializer: kotlinx.serialization.KSerializer<T>, entries: List<T>) = runBlocking {
        // This writes straight into the DataStore, so seeded lists skip the caps that the
        // repository applies.
        dataStoreOf(RuntimeEnvironment.getApplication()).edit {
            it[stringPreferencesKey(key)] = Json.encodeToString(ListSerializer(serializer), entries)
        }
    }

    private fun sms(time: Long, dst: Int, outgoing: Boolean = false, group: Boolean = false, read: Boolean = false) =
        SmsLogEntry(time, "SMK", dst, "text $time", outgoing, "smk-primary", group, 2501002, read, "")

    @Test
    fun logsKeepTheNewestFirstUpToTheirCaps() {
        // There are 200 calls, newest first, with times from 200 down to 1.
        val calls = (200 downTo 1).map { CallLogEntry(it.toLong(), "SMK", "R1X", "", false, "smk-primary", 9, true, 0) }
        seed("calllog", CallLogEntry.serializer(), calls)
        val call = CallLogEntry(500L, "SMK", "R1Y", "", true, "smk-primary", 250, true, 0)
        runBlocking { store.add(call) }
        // The cap is 200: one new call drops the oldest.
        assertEquals(listOf(call) + calls.take(199), runBlocking { store.callLogs.first() })

        val threads = (2000 downTo 1).map { sms(it.toLong(), 3000 + it) } // 2000 threads of one message
        seed("smslog", SmsLogEntry.serializer(), threads)
        val message = sms(5000L, 42)
        runBlocking { store.addSmsLog(message) }
        // The overall SMS cap is 2000: 2000 + 1 keeps the newest 2000.
        assertEquals(listOf(message) + threads.take(1999), runBlocking { store.smsLog.first() })

        // 200 messages in thread 42 and one in thread 43.
        val thread = (200 downTo 1).map { sms(it.toLong(), 42) } + sms(0L, 43) // 200 in one thread
        seed("smslog", SmsLogEntry.serializer(), thread)
        runBlocking { store.addSmsLog(message) }
        // The per-thread cap of 200 drops only thread 42's oldest message; thread 43 is kept.
        assertEquals(listOf(message) + thread.take(199) + thread.last(), runBlocking { store.smsLog.first() })
    }

    @Test
    fun unreadSmsCountsIncomingPersonalMessagesNotYetRead() {
        // Only times 6 and 5 count: the rest are read, outgoing or in a group.
        seed(
            "smslog", SmsLogEntry.serializer(), listOf(
                sms(6, 42), sms(5, 43), sms(4, 42, read = true), sms(3, 42, outgoing = true), sms(2, 9, group = true),
            )
        )
        assertEquals(2, runBlocking { store.unreadSms.first() })
        // Marking thread 42 as read leaves only thread 43's message unread.
        runBlocking { store.markSmsRead("smk-primary", 42) }
        assertEquals(1, runBlocking { store.unreadSms.first() })
    }
}
