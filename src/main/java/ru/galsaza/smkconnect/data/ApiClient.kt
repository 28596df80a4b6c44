package ru.galsaza.smkconnect.data

import core.LoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

// Client for the server's HTTP API.
internal class ApiClient {
    val json: Json = Json { ignoreUnknownKeys = true }

    /** GET /api/app; null on a non-2xx status or an unparsable body. */
    suspend fun getAppInfo(): SmkApi.AppInfo? {
        // A status code of 0 means no connection; it lies outside 200..299, so it also yields
        // null.
        val (code, body) = withContext(Dispatchers.IO) { httpRequest("/api/app", "GET", null, null) }
        return if (code !in 200..299) null
        else runCatching { json.decodeFromString(SmkApi.AppInfo.serializer(), body) }.getOrNull()
    }

    /** GET /api/contacts.csv in the generic format; returns the CSV body or null. */
    suspend fun getContactsCsv(radio: String?): String? {
        val (code, body) = withContext(Dispatchers.IO) {
            // The radio argument travels as the query-string parameter of httpRequest, alongside
            // the fixed radio=generic in the path.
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
            SmkApi.LoginReq.serializer(),
            SmkApi.LoginReq(login.trim(), secret)
        )
        val (code, respBody) = withContext(Dispatchers.IO) {
            httpRequest("/api/auth/login", "POST", null, body)
        }
        return when {
            // A 2xx response with an unparsable body, or with a blank or missing token, counts as
            // failure, not success.
            code in 200..299 -> {
                val t = runCatching {
                    json.decodeFromString(SmkApi.TokenResp.serializer(), respBody).access_token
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
                    json.decodeFromString(SmkApi.ErrDetail.serializer(), respBody).detail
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
    suspend fun getTalkgroups(radio: String?): List<SmkApi.TgResp> =
        withContext(Dispatchers.IO) { httpRequest("/api/talkgroups", "GET", radio, null) }.let { (code, body) ->
            if (code in 200..299)
                runCatching {
                    json.decodeFromString(ListSerializer(SmkApi.TgResp.serializer()), body)
                }.getOrDefault(emptyList())
            else emptyList()
        }
}
