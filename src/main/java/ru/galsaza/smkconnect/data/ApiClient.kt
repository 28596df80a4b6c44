package ru.galsaza.smkconnect.data

import core.LoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import ru.galsaza.smkconnect.data.`SmkApi$AppInfo` as AppInfo
import ru.galsaza.smkconnect.data.`SmkApi$ErrDetail` as ErrDetail
import ru.galsaza.smkconnect.data.`SmkApi$LoginReq` as LoginReq
import ru.galsaza.smkconnect.data.`SmkApi$TgResp` as TgResp
import ru.galsaza.smkconnect.data.`SmkApi$TokenResp` as TokenResp
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

// Client for the server's HTTP API.
class ApiClient {
    val json: Json = Json { ignoreUnknownKeys = true }

    /** GET /api/app; null on a non-2xx status or an unparsable body. */
    suspend fun getAppInfo(): AppInfo? {
        // A status code of 0 means no connection; it lies outside 200..299, so it also yields
        // null.
        val (code, body) = withContext(Dispatchers.IO) { httpRequest("/api/app", "GET", null, null) }
        return if (code !in 200..299) null
        else runCatching { json.decodeFromString(AppInfo.serializer(), body) }.getOrNull()
    }

    /** GET /api/contacts.csv in the generic format; returns the CSV body or null. */
    suspend fun getContactsCsv(radio: String?): String? {
        val (code, body) = withContext(Dispatchers.IO) {
            // The radio argument is the bearer token; radio=generic in the path selects the
            // generic CSV format.
            httpRequest("/api/contacts.csv?radio=generic", "GET", radio, null)
        }
        return if (code in 200..299) body else null
    }

    /**
     * Generic GET: null on a non-2xx status or when the body does not decode with the given
     * serializer.
     */
    suspend fun <T> fetch(path: String, qs: String?, serializer: KSerializer<T>): T? {
        val (code, body) = withContext(Dispatchers.IO) { httpRequest(path, "GET", qs, null) }
        return if (code !in 200..299) null
        else runCatching { json.decodeFromString(serializer, body) }.getOrNull()
    }

    /** POST /api/auth/login; returns the access token or an error message. */
    suspend fun login(login: String, secret: String): LoginResult {
        // The login is sent trimmed.
        val body = json.encodeToString(
            LoginReq.serializer(),
            LoginReq(login.trim(), secret)
        )
        val (code, respBody) = withContext(Dispatchers.IO) {
            httpRequest("/api/auth/login", "POST", null, body)
        }
        return when {
            // A 2xx response with an unparsable body, or with a blank or missing token, counts as
            // failure, not success.
            code in 200..299 -> {
                val t = runCatching {
                    json.decodeFromString(TokenResp.serializer(), respBody).accessToken
                }.getOrNull()
                when {
                    t != null && t.isNotBlank() -> LoginResult(t, null)
                    else -> LoginResult(null, "Пустой ответ сервера")
                }
            }
            // Code 0 is kept apart from HTTP errors so the user sees a connectivity message and
            // not a server error.
            code == 0 -> LoginResult(null, "Нет связи с сервером")
            else -> {
                // Use the server's error detail if present, else a message by status code.
                val detail = runCatching {
                    json.decodeFromString(ErrDetail.serializer(), respBody).detail
                }.getOrNull()?.takeIf { it.isNotBlank() }
                LoginResult(null, detail ?: when (code) {
                    401 -> "Неверный логин или пароль"
                    403 -> "Доступ запрещён"
                    else -> "Ошибка сервера ($code)"
                })
            }
        }
    }

    /** GET /api/talkgroups; an empty list on failure. */
    suspend fun getTalkgroups(radio: String?): List<TgResp> =
        withContext(Dispatchers.IO) { httpRequest("/api/talkgroups", "GET", radio, null) }.let { (code, body) ->
            if (code in 200..299)
                runCatching {
                    json.decodeFromString(ListSerializer(TgResp.serializer()), body)
                }.getOrDefault(emptyList())
            else emptyList()
        }

    /** Base address of the account API: the system property smk.api.base, else the default. */
    val baseUrl: String = System.getProperty("smk.api.base") ?: "https://updates.example"

    /** The stored session token, sent with presence reports. */
    @Volatile
    var token: String? = null

    /**
     * One HTTP request to [baseUrl] + path. [auth] is a bearer token (none when null or blank),
     * [body] a JSON body. Returns the status code and the body (the error body on a non-2xx
     * status); code 0 when the server cannot be reached.
     */
    fun httpRequest(path: String, method: String, auth: String?, body: String?): Pair<Int, String> {
        var connection: HttpURLConnection? = null
        return try {
            connection = (URL(baseUrl.trimEnd('/') + path).openConnection() as HttpURLConnection).apply {
                requestMethod = method
                connectTimeout = 15_000
                readTimeout = 30_000
                setRequestProperty("Accept", "application/json")
                if (!auth.isNullOrBlank()) setRequestProperty("Authorization", "Bearer $auth")
            }
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            code to (stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: "")
        } catch (_: IOException) {
            0 to ""
        } finally {
            connection?.disconnect()
        }
    }

    suspend fun <T> get(path: String, token: String?, serializer: KSerializer<T>): T? = fetch(path, token, serializer)

    suspend fun talkgroups(token: String?): List<TgResp> = getTalkgroups(token)

    suspend fun contactsCsv(token: String?): String? = getContactsCsv(token)

    suspend fun fetchAppInfo(): AppInfo? = getAppInfo()

    /** POST /api/presence with the presence JSON; true on a 2xx status. */
    suspend fun sendPresence(body: String): Boolean {
        val (code, _) = withContext(Dispatchers.IO) { httpRequest("/api/presence", "POST", token, body) }
        return code in 200..299
    }
}
