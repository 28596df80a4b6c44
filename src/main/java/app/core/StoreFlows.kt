package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import java.util.WeakHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import ru.galsaza.smkconnect.data.CallLogEntry
import ru.galsaza.smkconnect.data.Contact
import ru.galsaza.smkconnect.data.Server
import ru.galsaza.smkconnect.data.SmsLogEntry

// The machinery of CallLogStore: its DataStore, the flows it reads the keys through, and the edit
// steps it saves with.

/**
 * One DataStore per application object, so one for the process as DataStore requires (one instance
 * per file); an application created afresh (as a test run does) gets its own, over its own files.
 */
private val settingsStores = WeakHashMap<Context, DataStore<Preferences>>()

/** The settings store (file datastore/settings.preferences_pb). */
fun dataStoreOf(context: Context): DataStore<Preferences> {
	// Keying on the application context lets activities and services of one process share a single
	// store.
	val app = context.applicationContext
	// The lock keeps two threads from creating two DataStores over the same file; DataStore fails
	// when more than one is active for a file.
	return synchronized(settingsStores) {
		settingsStores.getOrPut(app) {
			val file = app.preferencesDataStoreFile("settings")
			// The file is resolved once, outside the producer lambda, and the lambda only returns
			// it.
			PreferenceDataStoreFactory.create { file }
		}
	}
}

/** The Json the store writes its lists with; unknown fields of older or newer data are skipped. */
internal val StoreJson: Json = Json { ignoreUnknownKeys = true }

/** Reads the JSON list stored under [key]; no value, or one that does not parse, is an empty list. */
internal fun <T> decodeList(json: Json, preferences: Preferences, key: PrefKey, serializer: kotlinx.serialization.KSerializer<T>): List<T> {
	// A missing key reads as an empty list.
	val text = preferences[key.key<String>()] ?: return emptyList()
	// Any parse failure also reads as an empty list, so unreadable stored text looks the same as
	// no log.
	return runCatching { json.decodeFromString(ListSerializer(serializer), text) }.getOrDefault(emptyList())
}

/** The call log (kind 0) or the SMS log (kind 1), newest first. */
internal fun decodeLog(json: Json, preferences: Preferences, kind: Int): List<Any?> =
	if (kind == 0) {
		// Kind 0 reads the call log; every other kind reads the SMS log.
		decodeList(json, preferences, PrefKeys.CALL_LOG_KEY, CallLogEntry.serializer())
	} else {
		decodeList(json, preferences, PrefKeys.SMS_LOG_KEY, SmsLogEntry.serializer())
	}

/**
 * The value of one settings key, picked by index:
 * 0 selected server id (null when none), 1 mode ("phone" or "poc"), 2 auto-reconnect (the
 * background-service flag, true), 3 immersive UI (ui_mode, false), 4 PTT key code (0), 5 volume
 * keys as PTT (false), 6 PTT hold mode (true), 7 EULA accepted (false), 8 call log, 9 auth token
 * (""), 10 user name (""), 11 password (""), 12 servers, 13 SMS log, 14 contacts, 15 callsign
 * (""), 16 account name (""), 17 DMR ID (0), 18 network (""), 19 the preferences themselves,
 * 20 mic gain (1), 21 RX gain (1), 22 RX normalisation (AGC, true), 23 hardware PTT (false),
 * 24 hotkey (false), 25 map calls (false).
 * Lists are empty when nothing is stored. A value is passed on only when it changes.
 */
class MappedFlow(source: Flow<Preferences>, index: Int) : Flow<Any?> by source.map({ valueOf(it, index) }).distinctUntilChanged() {
	// The defaults below apply whenever a key is absent. Any index above 24 falls to the map-calls
	// flag.
	companion object {
		fun valueOf(preferences: Preferences, index: Int): Any? = when (index) {
			// No default here: an absent key stays null.
			0 -> preferences[PrefKeys.SELECTED_SERVER_KEY.key<String>()]
			1 -> preferences[PrefKeys.MODE_KEY.key<String>()] ?: "phone"
			2 -> preferences[PrefKeys.AUTO_RECONNECT_KEY.key<Boolean>()] ?: true
			3 -> preferences[PrefKeys.UI_MODE_KEY.key<Boolean>()] ?: false
			4 -> preferences[PrefKeys.PTT_KEYCODE_KEY.key<Int>()] ?: 0
			5 -> preferences[PrefKeys.PTT_VOLUME_KEYS_KEY.key<Boolean>()] ?: false
			6 -> preferences[PrefKeys.PTT_HOLD_KEY.key<Boolean>()] ?: true
			7 -> preferences[PrefKeys.EULA_ACCEPTED_KEY.key<Boolean>()] ?: false
			8 -> decodeLog(StoreJson, preferences, 0)
			9 -> preferences[PrefKeys.AUTH_TOKEN_KEY.key<String>()] ?: ""
			10 -> preferences[PrefKeys.AUTH_USER_KEY.key<String>()] ?: ""
			11 -> preferences[PrefKeys.AUTH_PASS_KEY.key<String>()] ?: ""
			12 -> decodeList(StoreJson, preferences, PrefKeys.SERVERS_KEY, Server.serializer())
			13 -> decodeLog(StoreJson, preferences, 1)
			14 -> decodeList(StoreJson, preferences, PrefKeys.CONTACTS_KEY, Contact.serializer())
			15 -> preferences[PrefKeys.AUTH_CALLSIGN_KEY.key<String>()] ?: ""
			16 -> preferences[PrefKeys.AUTH_NAME_KEY.key<String>()] ?: ""
			17 -> preferences[PrefKeys.AUTH_DMRID_KEY.key<Int>()] ?: 0
			18 -> preferences[PrefKeys.AUTH_NETWORK_KEY.key<String>()] ?: ""
			// Index 19 passes on the whole Preferences; distinctUntilChanged drops it only when it
			// equals the last one.
			19 -> preferences
			20 -> preferences[PrefKeys.MIC_GAIN_KEY.key<Float>()] ?: 1f
			21 -> preferences[PrefKeys.RX_GAIN_KEY.key<Float>()] ?: 1f
			22 -> preferences[PrefKeys.RX_NORMALIZE_KEY.key<Boolean>()] ?: true
			23 -> preferences[PrefKeys.PTT_ENABLED_KEY.key<Boolean>()] ?: false
			24 -> preferences[PrefKeys.HOTKEY_ENABLED_KEY.key<Boolean>()] ?: false
			else -> preferences[PrefKeys.MAP_CALL_ENABLED_KEY.key<Boolean>()] ?: false
		}
	}
}

/** From a flow of the preferences: the call log (kind 0) or the SMS log (kind 1). */
class DerivedFlow(source: Flow<Any?>, kind: Int) :
	Flow<Any?> by source.map({ decodeLog(StoreJson, it as Preferences, kind) }).distinctUntilChanged()

/** The call log (kind 0) or the SMS log (kind 1), read with the store's Json. */
class StoreListFlow(source: Flow<Preferences>, store: CallLogStore, kind: Int) :
	Flow<Any?> by source.map({ decodeLog(store.json, it, kind) }).distinctUntilChanged()

/** The same lists as [StoreListFlow], for the store's own read-modify-write steps. */
class StoreMapFlow(source: Flow<Preferences>, store: CallLogStore, kind: Int) :
	Flow<Any?> by source.map({ decodeLog(store.json, it, kind) })

/** Kind 1: the number of unread incoming personal messages in an SMS log flow. */
class cw(kind: Int, source: Flow<Any?>) : Flow<Any?> by source.map({ list ->
	(list as List<*>).count { it is SmsLogEntry && !it.read && !it.outgoing && !it.group }
}).distinctUntilChanged()

/** Kind 1: the store's Json, made on first use. */
class LazyInitializer(private val kind: Int) : () -> Any? {
	// kind is ignored; every instance returns the same shared StoreJson.
	override fun invoke(): Any? = StoreJson
}

// The edit steps of the store under the names its functions use: both call-log saves write the
// call log (CallLogSyncCoroutine), all SMS saves write the SMS log.
typealias SaveCallLogsAction = CallLogSyncCoroutine
/**
 * These are aliases, not subclasses, so changing the target class changes every save that uses it.
 */
typealias SaveCallStatusAction = CallLogSyncCoroutine
typealias SaveFilteredSmsAction = SaveSmsLogsAction
typealias SaveReadSmsAction = SaveSmsLogsAction
