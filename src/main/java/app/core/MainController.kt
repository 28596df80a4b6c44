package app.core

import android.os.SystemClock
import android.view.KeyEvent
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import ru.galsaza.smkconnect.R
import ru.galsaza.smkconnect.StackDmrApp
import ru.galsaza.smkconnect.data.ApiClient
import ru.galsaza.smkconnect.data.Contact
import ru.galsaza.smkconnect.data.Server
import ru.galsaza.smkconnect.data.ServerType
import ru.galsaza.smkconnect.data.`SmkApi$HotspotResp` as HotspotResp
import ru.galsaza.smkconnect.data.`SmkApi$MeResp` as MeResp
import ru.galsaza.smkconnect.data.SmsLogEntry
import ru.galsaza.smkconnect.data.copy
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import java.util.concurrent.atomic.AtomicBoolean

class MainController(val app: StackDmrApp) {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val repo = CallLogStore(app.applicationContext)

    /** HTTP-клиент серверного API. */
    val api = ApiClient()

    /** True, если пин подписи задан, проверка прошла и ни один сертификат подписи приложения с ним
     *  не совпал. Пустой пин или сбой проверки считаются доверенной сборкой. */
    @JvmField
    val untrusted = !run {
        val pin = "a4e40be6f908b640627a40f93acc3da7d3319a7df3c0a2980bb04c6be5fffab5".trim()
        if (pin.isEmpty()) true else runCatching {
            app.currentSigningCertSha256().any { it.equals(pin, ignoreCase = true) }
        }.getOrDefault(true)
    }

    /** Данные аккаунта после успешной синхронизации (или null). */
    val serverInfo = MutableStateFlow<ServerInfo?>(null)

    val connecting = MutableStateFlow(false)

    val checking = MutableStateFlow(false)

    /** True на время [syncSession]. */
    val loginInProgress = MutableStateFlow(false)
    val loginError = MutableStateFlow<String?>(null)

    /** Прогресс загрузки обновления; -1, когда загрузки нет. Ставится и сбрасывается в [downloadUpdate]. */
    val downloadProgress = MutableStateFlow(-1f)

    /** Основной канал связи. */
    val primaryChannel: CallSource

    /** Второй канал связи. */
    val secondaryChannel: CallSource

    init {
        // One callback instance is shared by both channels.
        val onTransmitEnded: () -> Unit = { pttToggled = false }
        // Whenever either channel ends a transmission, pttToggled falls back to false. The next
        // toggle then starts transmitting instead of stopping.
        primaryChannel = CallSource(scope, repo, app.applicationContext, {}, onTransmitEnded)
        secondaryChannel = CallSource(scope, repo, app.applicationContext, {}, onTransmitEnded)
    }

    val keyDown = MutableStateFlow(false)
    private val primaryServerKey = "smk-primary"

    /** Последнее сообщение о назначении кнопки PTT. */
    val pttStatus = MutableStateFlow<String?>(null)

    /** Пока true, следующее нажатие клавиши назначается кнопкой PTT. */
    val keyCapture = MutableStateFlow(false)

    /** Удержание: нажатие начинает передачу, отпускание завершает её; иначе каждое нажатие
     *  переключает передачу. */
    @Volatile
    private var holdMode = true

    /** Медиа-клавиши гарнитуры, взаимозаменяемые как кнопка PTT. */
    val pttKeyCodes = setOf(
        KeyEvent.KEYCODE_HEADSETHOOK,
        KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
        KeyEvent.KEYCODE_MEDIA_PLAY,
        KeyEvent.KEYCODE_MEDIA_PAUSE,
        KeyEvent.KEYCODE_MEDIA_STOP,
        KeyEvent.KEYCODE_MEDIA_NEXT,
        KeyEvent.KEYCODE_MEDIA_PREVIOUS,
        KeyEvent.KEYCODE_MEDIA_FAST_FORWARD,
        KeyEvent.KEYCODE_MEDIA_REWIND
    )

    /** Задержка остановки передачи после отпускания клавиши. */
    val releaseDelayMs = 380L

    /** Задача остановки передачи, запущенная отпусканием клавиши. */
    @Volatile
    private var pttJob: kotlinx.coroutines.Job? = null

    @Volatile
    private var pendingJob: kotlinx.coroutines.Job? = null

    @Volatile
    var pttEnabled = false
        private set

    @Volatile
    var pttKeyCode = 0
        private set

    /** Клавиши громкости работают как переключатель передачи. */
    @Volatile
    private var volumeKeysEnabled = false

    @Volatile
    var hotkeyEnabled = false
        private set

    @Volatile
    private var mapCallEnabled = false

    @Volatile
    private var pttToggled = false

    @Volatile
    private var lastToggleTime = 0L

    init {
        // The settings are mirrored into volatile fields so key handling reads them without
        // suspending. Until the store emits, the defaults above apply.
        scope.launch { repo.pttEnabled.collect { pttEnabled = it } }
        scope.launch { repo.pttKeyCode.collect { pttKeyCode = it } }
        scope.launch { repo.volumeKeysPtt.collect { volumeKeysEnabled = it } }
        scope.launch { repo.pttHoldMode.collect { holdMode = it } }
        scope.launch { repo.hotkeyEnabled.collect { hotkeyEnabled = it } }
        scope.launch { repo.mapCallEnabled.collect { mapCallEnabled = it } }
    }

    /** Разбирает CSV «имя,ID,тип»: берутся только строки с типом «Private», собственный ID
     *  исключается. Пустое имя заменяется номером. */
    private fun parsePrivateContacts(csv: String?, ownId: Int): List<Pair<Int, String>> {
        if (csv == null || csv.isBlank()) return emptyList()
        val out = ArrayList<Pair<Int, String>>()
        for (raw in csv.lineSequence()) {
            // Strips the CR of CRLF line endings.
            val line = raw.trimEnd('\r')
            if (line.isBlank()) continue
            val cols = ArrayList<String>()
            val sb = StringBuilder()
            var quoted = false
            var pos = 0
            while (pos < line.length) {
                val ch = line[pos]
                // Inside quotes a doubled quote yields one quote: "a ""b""" becomes a "b".
                if (ch == '"' && quoted && pos + 1 < line.length && line[pos + 1] == '"') {
                    // Escaped quote inside a quoted field.
                    sb.append('"')
                    pos++
                } else if (ch == '"') {
                    quoted = !quoted
                } else if (ch == ',' && !quoted) {
                    cols.add(sb.toString())
                    sb.setLength(0)
                } else {
                    sb.append(ch)
                }
                pos++
            }
            // The last field has no trailing comma, so it is added here: "a,b,c" gives three
            // columns.
            cols.add(sb.toString())
            if (cols.size >= 3 && cols[2].equals("Private", ignoreCase = true)) {
                // A line whose ID is not an integer is skipped.
                val id = cols[1].trim().toIntOrNull() ?: continue
                if (id != ownId) {
                    var name = cols[0].trim()
                    if (name.isBlank()) name = id.toString()
                    out.add(id to name)
                }
            }
        }
        return out
    }

    /** Скачивает APK обновления в кэш и передаёт его системному установщику. True, если файл
     *  загружен. */
    suspend fun downloadUpdate(): Boolean {
        val url = api.baseUrl.trimEnd('/') + "/api/app/phone"
        val apk = java.io.File(app.cacheDir, "smkconnect-update.apk")
        downloadProgress.value = 0f
        val ok = withContext(Dispatchers.IO) {
            FileDownloader(this@MainController, url, apk).download()
        }
        // Reset to -1 before returning, on success and on failure alike.
        downloadProgress.value = -1f
        if (!ok) return false
        // The authority must match the FileProvider declared for this package.
        val uri = androidx.core.content.FileProvider.getUriForFile(
            app,
            app.packageName + ".fileprovider",
            apk
        )
        val i = android.content.Intent(android.content.Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            // The installer needs read access to the content URI. NEW_TASK is required because the
            // start comes from the application context.
            addFlags(
                android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
                    or android.content.Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        app.startActivity(i)
        return true
    }

    /** Обрабатывает аппаратные клавиши как PTT. True, если событие поглощено. */
    fun onKeyEvent(ev: KeyEvent): Boolean {
        val code = ev.keyCode

        if (keyCapture.value) {
            if (ev.action == KeyEvent.ACTION_DOWN && code != KeyEvent.KEYCODE_BACK) {
                pttStatus.value = app.getString(R.string.core_ptt_key, code)
                scope.launch { repo.setPttKeyCode(code) }
                keyCapture.value = false
            }
            // During capture every event is consumed, key-up included. BACK is never assigned and
            // leaves capture on.
            return true
        }

        if (volumeKeysEnabled && pttEnabled && (code == KeyEvent.KEYCODE_VOLUME_UP || code == KeyEvent.KEYCODE_VOLUME_DOWN)) {
            // repeatCount 0 makes a held key toggle once, not on every auto-repeat.
            if (ev.action == KeyEvent.ACTION_DOWN && ev.repeatCount == 0) toggleChannel()
            return true
        }

        // With PTT enabled, BACK is consumed and never reaches the activity.
        if (pttEnabled && code == KeyEvent.KEYCODE_BACK) return true

        // A stored key code wins. With none stored and PTT on, BUTTON_1 is the default. 0 means no
        // trigger.
        val trigger = if (pttKeyCode != 0) pttKeyCode else if (pttEnabled) KeyEvent.KEYCODE_BUTTON_1 else 0
        val aligned = pttKeyCodes.contains(code)
        // The key matches when it equals the trigger or when both are headset media keys in
        // pttKeyCodes. With trigger HEADSETHOOK, MEDIA_PLAY_PAUSE also counts. Code 0 never
        // matches, so a trigger of 0 disables this path.
        val isMatch = code != 0 && (code == trigger || (pttKeyCodes.contains(trigger) && aligned))

        if (pttEnabled && isMatch) {
            if (!holdMode) {
                if (ev.action == KeyEvent.ACTION_DOWN && ev.repeatCount == 0) toggleChannel()
            } else {
                when (ev.action) {
                    KeyEvent.ACTION_DOWN -> {
                        // A press within releaseDelayMs of the last release cancels the pending
                        // stop, so transmission continues without a gap.
                        pttJob?.cancel()
                        pttJob = null
                        // setTransmitting is called only when the channel is not already
                        // transmitting, so key repeats do not call it again.
                        if (!primaryChannel.isTransmitting.value) primaryChannel.setTransmitting(false)
                    }
                    KeyEvent.ACTION_UP -> {
                        // Only one delayed stop is pending at a time. A second release replaces
                        // the first.
                        pttJob?.cancel()
                        pttJob = scope.launch {
                            delay(releaseDelayMs)
                            primaryChannel.stopTransmitting()
                        }
                    }
                }
            }
            return true
        }
        return false
    }

    /** Вход и синхронизация аккаунта. Возвращает текст ошибки или null при успехе. */
    suspend fun login(логин: String, пароль: String): String? {
        val response = api.login(логин, пароль)
        val token = response.token
        // Credentials and token are saved only once a token came back. If the sync then fails,
        // they stay saved and only the error text is returned.
        if (token.isNullOrBlank()) return response.message ?: "Не удалось войти"
        repo.saveCredentials(логин.trim(), пароль)
        repo.saveToken(response.token)
        return if (!syncSession(response.token)) {
            "Вход выполнен, но данные с сервера не загрузились. Проверьте соединение."
        } else {
            null
        }
    }

    /** Кнопка гарнитуры: в режиме назначения сохраняет её как PTT, иначе переключает передачу. */
    fun onHeadsetChanged(name: String) {
        // pttStatus is a StateFlow, so the same text twice in a row is not posted to the message
        // box again.
        pttStatus.value = app.getString(R.string.core_ptt_headset, name)
        if (keyCapture.value) {
            scope.launch { repo.setPttKeyCode(KeyEvent.KEYCODE_HEADSETHOOK) }
            keyCapture.value = false
            return
        }
        // Headset events toggle only in toggle mode and only when the assigned key is one of the
        // headset media keys.
        if (pttEnabled && pttKeyCodes.contains(pttKeyCode) && !holdMode) toggleChannel()
    }

    /** Подключает первый сохранённый сервер, если автоподключение включено и у него заданы
     *  позывной и DMR ID. */
    suspend fun autoConnect() {
        if (!repo.autoConnect.first()) return
        val server = repo.servers.first().firstOrNull() ?: return
        // Only the first stored server is tried. It needs a callsign and a positive DMR ID.
        if (!server.callsign.isBlank() && server.dmrId > 0) {
            primaryChannel.register(server)
        }
    }

    /** Загружает аккаунт, точку доступа, разговорные группы и личные контакты, сохраняет основной
     *  сервер и контакты. True при успехе. */
    suspend fun syncSession(token: String): Boolean {
        loginInProgress.value = true
        try {
            // Every early return comes before anything is saved, so a failed sync leaves stored
            // servers and contacts as they were.
            val me = api.get("/api/auth/me", token, MeResp.serializer()) ?: return false
            val hotspot = api.get("/api/me/hotspot", token, HotspotResp.serializer()) ?: return false
            // Order: a positive appDmrId, then the first positive hotspot ID, then the first
            // account ID, then 0. A non-positive result ends the sync below.
            val dmrId = hotspot.appDmrId.takeIf { it > 0 }
                ?: hotspot.dmrIds.firstOrNull { it > 0 }
                ?: me.dmrIds.firstOrNull()?.dmrId
                ?: 0
            if (dmrId <= 0) return false
            // Falls back to the username. Locale.ROOT keeps upper-casing independent of the device
            // language.
            val callsign = (me.callsign ?: me.username).uppercase(Locale.ROOT)
            val hotspotName = hotspot.network.ifBlank { "SMK" }
            val talkgroups = api.talkgroups(token)
            val privates = parsePrivateContacts(api.contactsCsv(token), dmrId)
            val existing = repo.servers.first().firstOrNull { it.id == primaryServerKey }
            // Talkgroup and slot chosen earlier survive a re-sync. Otherwise the first server
            // talkgroup is used, then TG 9 on slot 2.
            val talkgroup = existing?.talkgroup ?: talkgroups.firstOrNull()?.number ?: 9
            val timeslot = existing?.slot ?: talkgroups.firstOrNull()?.slot ?: 2
            val base = existing ?: Server(
                primaryServerKey, hotspotName, ServerType.HBLINK, hotspot.masterHost, hotspot.masterPort, "", 0, "", 9, 0,
                2, 1, 0, "", -1, false, true, 438800000,
                listOf("A", "B", "C", "D"), "A", emptyMap()
            )
            // The server's hotspot password wins, then the stored one, then empty.
            val password = hotspot.hotspotPassword ?: existing?.password ?: ""
            // A stored frequency is kept only within 1..999,999,999 Hz. Otherwise 438800000 is
            // used, as in base.
            val rxFrequency = existing?.hbFreqHz?.takeIf { it in 1 until 1_000_000_000 } ?: 438800000
            // Connection fields are always overwritten from the hotspot data, even for a stored
            // server.
            val server = base.copy(
                name = hotspotName,
                type = ServerType.HBLINK,
                host = hotspot.masterHost,
                port = hotspot.masterPort,
                callsign = callsign,
                dmrId = dmrId,
                password = password,
                talkgroup = talkgroup,
                slot = timeslot,
                hbHotspot = true,
                hbFreqHz = rxFrequency
            )
            repo.saveServers(listOf(server))
            repo.selectServer(server.id)
            val contacts = buildList {
                for (tg in talkgroups) {
                    // The "tg-" and "op-" prefixes keep a talkgroup and a private contact with the
                    // same number as separate contact IDs.
                    add(Contact("tg-" + tg.number, primaryServerKey, tg.name.ifBlank { "TG" + tg.number }, tg.number, true))
                }
                for ((id, name) in privates) {
                    add(Contact("op-$id", primaryServerKey, name, id, false))
                }
            }
            repo.saveContacts(contacts)
            repo.saveProfile(callsign, me.name ?: "", dmrId, hotspotName)
            serverInfo.value = ServerInfo(me.username, callsign, me.name ?: "", dmrId, hotspotName)
            return true
        } finally {
            loginInProgress.value = false
        }
    }

    /** Переключает передачу с защитой от повторного срабатывания в течение 350 мс. */
    fun toggleChannel() {
        val now = SystemClock.uptimeMillis()
        // uptimeMillis is monotonic, so changing the wall clock does not affect the 350 ms window.
        if (now - lastToggleTime < 350L) return
        lastToggleTime = now
        pttToggled = !pttToggled
        if (pttToggled) {
            primaryChannel.setTransmitting(false)
        } else {
            primaryChannel.stopTransmitting()
        }
    }

    /** Возвращает действующий токен: сохранённый, если сервер его принимает, иначе новый по
     *  сохранённым логину и паролю. Null, если войти не удалось. */
    suspend fun restoreToken(): String? {
        val saved = repo.token.first()
        if (!saved.isBlank()) {
            // The saved token is checked against /api/auth/me. Any null reply falls through to a
            // fresh login.
            if (api.get("/api/auth/me", saved, MeResp.serializer()) != null) return saved
        }
        val username = repo.username.first()
        val password = repo.password.first()
        if (username.isBlank() || password.isBlank()) return null
        val response = api.login(username, password)
        val token = response.token
        if (token.isNullOrBlank()) return null
        repo.saveToken(response.token)
        return response.token
    }

    /** The settings and log store under the names the screens use. */
    @JvmField val state: CallLogStore = repo
    @JvmField val store: CallLogStore = repo

    /** The account session shown by the UI: the same flow as [serverInfo]; null = not logged in. */
    @JvmField val session: StateFlow<ServerInfo?> = serverInfo

    /** The channels under the names the screens use. */
    @JvmField val primaryLink: CallSource = primaryChannel
    @JvmField val secondaryLink: CallSource = secondaryChannel
    @JvmField val connection: CallSource = primaryChannel

    /** True once start-up has restored the session or failed to (set by ContainerStartJob). */
    @JvmField val initialized = MutableStateFlow(false)

    /** Whether the user agreement was accepted (stored under eula_accepted). */
    @JvmField val eulaAccepted: StateFlow<Boolean> = repo.eulaAccepted.stateIn(scope, SharingStarted.Eagerly, false)

    /** Stores the acceptance of the user agreement. */
    fun acceptEula() {
        scope.launch { repo.setEulaAccepted(true) }
    }

    /** A request to open the SMS tab (notification extra open_sms); the UI resets it. */
    @JvmField val smsRequested = MutableStateFlow(false)
    @JvmField val openSmsRequested = smsRequested

    /** The global message box: its text and whether it is shown. */
    @JvmField val message = MutableStateFlow("")
    @JvmField val showMessage = MutableStateFlow(false)

    fun postMessage(text: String) {
        message.value = text
        showMessage.value = true
    }

    fun dismissMessage() {
        showMessage.value = false
    }

    init {
        // The PTT assignment messages are shown in the message box.
        scope.launch { pttStatus.collect { if (it != null) postMessage(it) } }
        // Presence reports go out with the stored token.
        scope.launch { repo.token.collect { api.token = it } }
    }

    /** The update offered by [checkForUpdate], or null. */
    @JvmField val updateInfo = MutableStateFlow<UpdateInfo?>(null)

    /** Download progress of the update, the same flow as [downloadProgress]. */
    @JvmField val updateProgress = downloadProgress

    /** True while the activity is visible (set in onResume, cleared in onStop). */
    @Volatile
    var busy = false
        set(value) {
            // Both channels' notifiers follow the visibility flag.
            field = value
            // No SMS notifications while the activity is in front.
            primaryChannel.smsNotifier.suppressNotifications = value
            secondaryChannel.smsNotifier.suppressNotifications = value
        }

    /** Real display size and density ratio of this device. */
    val deviceProfile: DeviceProfile by lazy { DeviceProfile.of(app) }

    /** Asks the server for a newer version and offers it through [updateInfo]. */
    suspend fun checkForUpdate() {
        UpdateNotifier(this).invokeSuspend()
    }

    private val presenceRunning = AtomicBoolean(false)

    /** Reports "online" to the server now and then while the UI is visible and logged in. */
    suspend fun startPresence() {
        // Only one presence loop runs. Further calls return at once.
        if (!presenceRunning.compareAndSet(false, true)) return
        try {
            // busy is checked only after each wait, so the loop may end up to 60 s after the UI is
            // hidden.
            while (busy) {
                val online = session.value != null
                if (online) runCatching { api.sendPresence(presenceBody("online")) }
                // The next report after 60 s, or at once when a session begins (a login, a restore).
                withTimeoutOrNull(60_000L) { session.first { (it != null) != online } }
            }
        } finally {
            presenceRunning.set(false)
        }
    }

    /** The JSON body of a presence report with the given status ("online" or "offline"). */
    fun presenceBody(status: String): String {
        val info = session.value
        return kotlinx.serialization.json.buildJsonObject {
            put("status", kotlinx.serialization.json.JsonPrimitive(status))
            // Without a session the body carries dmr_id 0 and an empty callsign.
            put("dmr_id", kotlinx.serialization.json.JsonPrimitive(info?.dmrId ?: 0))
            put("callsign", kotlinx.serialization.json.JsonPrimitive(info?.callsign ?: ""))
        }.toString()
    }

    /** Reconnect after boot: once start-up is done, connects the saved server unless online. */
    suspend fun scheduleReconnect() {
        // Suspends until start-up has finished.
        initialized.first { it }
        if (primaryChannel.state.value !is OnlineState) autoConnect()
    }

    /** Sends an SMS through the primary channel and stores it in the SMS log. */
    fun sendSms(destination: Int, text: String) {
        scope.launch {
            val sending = primaryChannel.session.sendSms(destination, text)
            // join waits for the send. isCancelled is also true when the job failed with an
            // exception, which logs "failed".
            sending.join()
            // Without a selected server the entry is filed under the primary server key.
            val serverId = repo.selectedServerId.first() as String? ?: primaryServerKey
            repo.addSmsLog(
                SmsLogEntry(
                    System.currentTimeMillis(), primaryChannel.serverName, destination, text, true,
                    serverId, false, serverInfo.value?.dmrId ?: 0, true, if (sending.isCancelled) "failed" else "sent"
                )
            )
        }
    }

    /** Loads the account data again from the server (restoreToken, then syncSession). */
    fun refreshSession() {
        scope.launch {
            val token = restoreToken() ?: return@launch
            syncSession(token)
        }
    }

    /** Logs out: stops the service and both channels, clears the stored session, session = null. */
    fun logout() {
        scope.launch { ShutdownServicesJob(this@MainController).run() }
    }
}
