/*
 * Keeps settings, account values and the stored call and message logs in a preferences DataStore
 * reached through dataStoreOf(context). Reads are flows built over the store's data flow with a
 * kind number, and each write runs one edit block. The list edits follow one order: read the
 * current list with first() on a fetcher flow, build the new list in memory, then write it back in
 * a single edit, suspending at either step. Their continuation objects carry the arguments across
 * those suspensions, and the public suspend wrappers hand the caller's continuation to them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import app.core.JM
import app.core.cw
import ru.galsaza.smkconnect.data.CallLogEntry
import ru.galsaza.smkconnect.data.Contact
import ru.galsaza.smkconnect.data.Server
import ru.galsaza.smkconnect.data.SmsLogEntry

class CallLogStore(val context: Context) {
	/**
	 * Evaluated only when json is first read, for example in saveContacts; json casts the untyped
	 * value to Json on every read.
	 */
	val stateFlow: Lazy<Any?> = lazy(LazyInitializer(1))

	/**
	 * Each MappedFlow maps the same DataStore data flow, and its kind number picks the mapping.
	 * The casts only give callers a typed view and, for generic types, check nothing at runtime
	 * beyond Flow.
	 */
	val callLogs = MappedFlow(dataStoreOf(context).data, 8) as Flow<List<CallLogEntry>>
	@JvmField
	val smsLog = MappedFlow(dataStoreOf(context).data, 13)
	@JvmField
	val contacts = MappedFlow(dataStoreOf(context).data, 14) as Flow<List<Contact>>
	val callsign = MappedFlow(dataStoreOf(context).data, 15)
	val profileName = MappedFlow(dataStoreOf(context).data, 16)
	val dmrId = MappedFlow(dataStoreOf(context).data, 17)
	val network = MappedFlow(dataStoreOf(context).data, 18)

	init {
		dataStoreOf(context).data
	}

	val logDao = MappedFlow(dataStoreOf(context).data, 19)

	val callLogQuery = DerivedFlow(logDao, 0)

	val smsLogQuery = DerivedFlow(logDao, 1)

	@JvmField
	val selectedServerId = MappedFlow(dataStoreOf(context).data, 0)

	@JvmField
	val mode = MappedFlow(dataStoreOf(context).data, 1)

	val autoConnect = MappedFlow(dataStoreOf(context).data, 2) as Flow<Boolean>

	@JvmField
	val immersive = MappedFlow(dataStoreOf(context).data, 3)

	val pttKeyCode = MappedFlow(dataStoreOf(context).data, 4) as Flow<Int>

	val volumeKeysPtt = MappedFlow(dataStoreOf(context).data, 5) as Flow<Boolean>
	val pttHoldMode = MappedFlow(dataStoreOf(context).data, 6) as Flow<Boolean>
	val eulaAccepted = MappedFlow(dataStoreOf(context).data, 7) as Flow<Boolean>

	val callLogUpdater = StoreListFlow(dataStoreOf(context).data, this, 0)

	val token = MappedFlow(dataStoreOf(context).data, 9) as Flow<String>

	init {
		dataStoreOf(context).data
	}

	/**
	 * These four flows are built with this store and kind 0 or 1. addCallLog and setCallStatus
	 * read their current list from callLogFetcher, and the three message edits read theirs from
	 * smsLogFetcher.
	 */
	val callLogFetcher = StoreMapFlow(dataStoreOf(context).data, this, 0)
	val smsLogFetcher = StoreListFlow(dataStoreOf(context).data, this, 1)
	val smsLogUpdater = StoreMapFlow(dataStoreOf(context).data, this, 1)

	val username = MappedFlow(dataStoreOf(context).data, 10) as Flow<String>

	val password = MappedFlow(dataStoreOf(context).data, 11) as Flow<String>

	@JvmField
	val servers = MappedFlow(dataStoreOf(context).data, 12) as Flow<List<Server>>

	@JvmField
	val unreadSms = cw(1, smsLogFetcher)

	/** The store's Json (made by LazyInitializer kind 1). */
	val json: Json
		get() = stateFlow.value as Json

	/** The dispatcher the store's DataStore works on, as an Executor. */
	val executor: Executor = Dispatchers.IO.asExecutor()

	// Hardware PTT (the "more" tab), the hotkey and map calls (no screen): false until stored.
	val pttEnabled = MappedFlow(dataStoreOf(context).data, 23) as Flow<Boolean>
	val hotkeyEnabled = MappedFlow(dataStoreOf(context).data, 24) as Flow<Boolean>
	val mapCallEnabled = MappedFlow(dataStoreOf(context).data, 25) as Flow<Boolean>

	// The audio settings of the channels.
	val micGain = MappedFlow(dataStoreOf(context).data, 20) as Flow<Float>
	val rxGain = MappedFlow(dataStoreOf(context).data, 21) as Flow<Float>
	val rxNormalize = MappedFlow(dataStoreOf(context).data, 22) as Flow<Boolean>

	// Puts the new entry in front of the stored call log and keeps at most 200 entries.
	fun addCallLog(entry: CallLogEntry?, completion: Continuation<Any?>): Any? {
		// A call resumed by its own AddCallLogContinuation has the sign bit of label set, and
		// removing it lets the when jump to the saved step. Any other continuation means a fresh
		// call, which gets a new state object wrapping the caller's continuation.
		val continuation: AddCallLogContinuation =
			if (completion is AddCallLogContinuation && (completion.label and Int.MIN_VALUE) != 0) {
				completion.label -= Int.MIN_VALUE
				completion
			} else {
				AddCallLogContinuation(this, completion)
			}
		var result = continuation.result
		val suspended = COROUTINE_SUSPENDED
		var newEntry = entry
		val store: CallLogStore
		// Label 0 is a fresh call that saves the arguments and reads the list. Label 1 resumes
		// after that read with the saved arguments, label 2 resumes after the write and returns
		// Unit, and any other label is an error. throwOnFailure rethrows a failure delivered to a
		// resumed step. The other list edits below use the same layout.
		when (continuation.label) {
			0 -> {
				Result<Any?>(result).throwOnFailure()
				continuation.store = this
				continuation.entry = newEntry
				// The label is set before the read starts, so if the read suspends, the resumption
				// enters step 1 instead of repeating the read.
				continuation.label = 1
				result = (suspend { callLogFetcher.first() }).startCoroutineUninterceptedOrReturn(continuation)
				if (result === suspended) {
					return suspended
				}
				store = this
			}
			1 -> {
				newEntry = continuation.entry
				store = continuation.store
				Result<Any?>(result).throwOnFailure()
			}
			2 -> {
				Result<Any?>(result).throwOnFailure()
				return Unit
			}
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		val list = result as List<*>
		// The new entry goes first and take keeps the first 200, so the oldest fall off. A stored
		// list of 200 becomes 201, and its last entry is lost. A null entry is placed in the list
		// as it is.
		val updated = (listOf(newEntry) + list).take(200)
		val dataStore = dataStoreOf(store.context)
		val action = SaveCallLogsAction(store, updated, null)
		// The saved arguments are cleared before the write so the continuation does not hold them
		// during the edit; step 2 needs none of them.
		continuation.store = null
		continuation.entry = null
		continuation.label = 2
		// If the edit completes at once, Unit is returned directly; otherwise the resumption comes
		// back with label 2.
		if ((suspend { dataStore.edit(action as suspend (MutablePreferences) -> Unit) }).startCoroutineUninterceptedOrReturn(continuation) === suspended) {
			return suspended
		}
		return Unit
	}

	// Puts the new entry in front of the stored messages, keeping at most 200 per
	// address/kind/slot key and 2000 in total.
	fun addSmsLog(entry: SmsLogEntry?, completion: Continuation<Any?>): Any? {
		val continuation: AddSmsLogContinuation =
			if (completion is AddSmsLogContinuation && (completion.label and Int.MIN_VALUE) != 0) {
				completion.label -= Int.MIN_VALUE
				completion
			} else {
				AddSmsLogContinuation(this, completion)
			}
		var result = continuation.result
		val suspended = COROUTINE_SUSPENDED
		var newEntry = entry
		val store: CallLogStore
		when (continuation.label) {
			0 -> {
				Result<Any?>(result).throwOnFailure()
				continuation.store = this
				continuation.entry = newEntry
				continuation.label = 1
				result = (suspend { smsLogFetcher.first() }).startCoroutineUninterceptedOrReturn(continuation)
				if (result === suspended) {
					return suspended
				}
				store = this
			}
			1 -> {
				newEntry = continuation.entry
				store = continuation.store
				Result<Any?>(result).throwOnFailure()
			}
			2 -> {
				Result<Any?>(result).throwOnFailure()
				return Unit
			}
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		val list = result as List<*>
		// Prepending first means the per-key count below meets the newest entries first, so the
		// oldest messages in a thread are the ones dropped.
		val merged = listOf(newEntry) + list
		val counts = HashMap<String, Int>()
		val limited = ArrayList<Any?>()
		for (item in merged) {
			val smsEntry = item as SmsLogEntry
			var address = smsEntry.serverId
			// A null serverId is replaced before the key is built, so such entries are still
			// counted per kind and destination.
			if (address == null) {
				address = ""
			}
			// Example: serverId s1, a group entry and destination 9 give s1|g|9, while a private
			// entry gives s1|p|9, so the two threads are limited separately.
			val key = address + "|" + (if (smsEntry.group) "g" else "p") + "|" + smsEntry.destination
			val previous = counts[key]
			val count = (previous ?: 0) + 1
			counts[key] = count
			// Entries past the 200th of a key are skipped but still counted, so later entries of
			// that key stay skipped while other keys keep filling.
			if (count <= 200) {
				limited.add(item)
			}
		}
		// The overall cap applies after the per-key pass. With 2100 kept entries, the last 100 in
		// list order (the oldest) are dropped, whatever their thread.
		val trimmed = limited.take(2000)
		val dataStore = dataStoreOf(store.context)
		val action = SaveSmsLogsAction(store, trimmed, null)
		continuation.store = null
		continuation.entry = null
		continuation.label = 2
		if ((suspend { dataStore.edit(action as suspend (MutablePreferences) -> Unit) }).startCoroutineUninterceptedOrReturn(continuation) === suspended) {
			return suspended
		}
		return Unit
	}

	/**
	 * Removes every stored message whose serverId, group flag and destination all equal the
	 * arguments. It uses the same three-step layout as addCallLog and writes the filtered list
	 * back even when nothing matched.
	 */
	fun removeSmsLogs(address: String?, group: Boolean, slot: Int, completion: Continuation<Any?>): Any? {
		val continuation: RemoveSmsLogsContinuation =
			if (completion is RemoveSmsLogsContinuation && (completion.label and Int.MIN_VALUE) != 0) {
				completion.label -= Int.MIN_VALUE
				completion
			} else {
				RemoveSmsLogsContinuation(this, completion)
			}
		var result = continuation.result
		val suspended = COROUTINE_SUSPENDED
		var targetAddress = address
		var targetGroup = group
		var targetSlot = slot
		val store: CallLogStore
		when (continuation.label) {
			0 -> {
				Result<Any?>(result).throwOnFailure()
				continuation.store = this
				continuation.address = targetAddress
				continuation.group = targetGroup
				continuation.slot = targetSlot
				continuation.label = 1
				result = (suspend { smsLogFetcher.first() }).startCoroutineUninterceptedOrReturn(continuation)
				if (result === suspended) {
					return suspended
				}
				store = this
			}
			1 -> {
				targetSlot = continuation.slot
				targetGroup = continuation.group
				targetAddress = continuation.address
				store = continuation.store
				Result<Any?>(result).throwOnFailure()
			}
			2 -> {
				Result<Any?>(result).throwOnFailure()
				return Unit
			}
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		val kept = ArrayList<Any?>()
		for (item in result as List<*>) {
			val smsEntry = item as SmsLogEntry
			// All three fields must match, so an entry that matches only the address stays. A null
			// address matches entries whose serverId is null.
			if (smsEntry.serverId == targetAddress && smsEntry.group == targetGroup && smsEntry.destination == targetSlot) {
				continue
			}
			kept.add(item)
		}
		val dataStore = dataStoreOf(store.context)
		val action = SaveFilteredSmsAction(store, kept, null)
		continuation.store = null
		continuation.address = null
		continuation.label = 2
		if ((suspend { dataStore.edit(action as suspend (MutablePreferences) -> Unit) }).startCoroutineUninterceptedOrReturn(continuation) === suspended) {
			return suspended
		}
		return Unit
	}

	// Writes only when at least one matching entry is not yet marked read.
	fun markSmsRead(address: String?, slot: Int, completion: Continuation<Any?>): Any? {
		val continuation: MarkSmsReadContinuation =
			if (completion is MarkSmsReadContinuation && (completion.label and Int.MIN_VALUE) != 0) {
				completion.label -= Int.MIN_VALUE
				completion
			} else {
				MarkSmsReadContinuation(this, completion)
			}
		var result = continuation.result
		val suspended = COROUTINE_SUSPENDED
		val done = Unit
		var targetSlot = slot
		val targetAddress: String?
		val store: CallLogStore
		when (continuation.label) {
			0 -> {
				Result<Any?>(result).throwOnFailure()
				continuation.store = this
				targetAddress = address
				continuation.address = address
				continuation.slot = targetSlot
				continuation.label = 1
				result = (suspend { smsLogFetcher.first() }).startCoroutineUninterceptedOrReturn(continuation)
				if (result === suspended) {
					return suspended
				}
				store = this
			}
			1 -> {
				targetSlot = continuation.slot
				targetAddress = continuation.address
				store = continuation.store
				Result<Any?>(result).throwOnFailure()
			}
			2 -> {
				Result<Any?>(result).throwOnFailure()
				return done
			}
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		val list = result as List<SmsLogEntry>
		// A match is an incoming, unread, private (not group) message with the same serverId and
		// destination. Outgoing and group messages are never changed here.
		if (!list.any { !it.read && !it.outgoing && it.serverId == targetAddress && !it.group && it.destination == targetSlot }) {
			return done
		}
		// Matching entries are rebuilt with read set to true and every other field copied; all
		// other entries stay the same objects.
		val updated = list.map { smsEntry ->
			if (!smsEntry.read && !smsEntry.outgoing && smsEntry.serverId == targetAddress && !smsEntry.group && smsEntry.destination == targetSlot) {
				SmsLogEntry(
					smsEntry.timeMillis,
					smsEntry.serverName,
					smsEntry.destination,
					smsEntry.text,
					smsEntry.outgoing,
					smsEntry.serverId,
					smsEntry.group,
					smsEntry.senderId,
					true,
					smsEntry.status
				)
			} else {
				smsEntry
			}
		}
		val dataStore = dataStoreOf(store.context)
		val action = SaveReadSmsAction(store, updated, null)
		continuation.store = null
		continuation.address = null
		continuation.label = 2
		if ((suspend { dataStore.edit(action as suspend (MutablePreferences) -> Unit) }).startCoroutineUninterceptedOrReturn(continuation) === suspended) {
			return suspended
		}
		return done
	}

	/**
	 * Writes the given list through SaveEntriesAction in one edit. It passes the caller's
	 * continuation straight through because no step follows the write; saveServers calls it.
	 */
	fun saveEntries(list: List<*>, completion: Continuation<Any?>): Any? {
		val result = (suspend { dataStoreOf(context).edit(SaveEntriesAction(this, list, null) as suspend (MutablePreferences) -> Unit) }).startCoroutineUninterceptedOrReturn(completion)
		if (result === COROUTINE_SUSPENDED) {
			return result
		}
		return Unit
	}

	/**
	 * Stores the flag through SaveEnabledAction in one edit; setFlag calls it.
	 */
	fun setEnabled(enabled: Boolean, completion: Continuation<Any?>): Any? {
		val result = (suspend { dataStoreOf(context).edit(SaveEnabledAction(enabled, null) as suspend (MutablePreferences) -> Unit) }).startCoroutineUninterceptedOrReturn(completion)
		if (result === COROUTINE_SUSPENDED) {
			return result
		}
		return Unit
	}

	// Sets the status of the call with the given id, only if it has none yet.
	fun setCallStatus(id: Long, status: Int, completion: Continuation<Any?>): Any? {
		val continuation: SetCallStatusContinuation =
			if (completion is SetCallStatusContinuation && (completion.label and Int.MIN_VALUE) != 0) {
				completion.label -= Int.MIN_VALUE
				completion
			} else {
				SetCallStatusContinuation(this, completion)
			}
		var result = continuation.result
		val suspended = COROUTINE_SUSPENDED
		val done = Unit
		var targetId = id
		var targetStatus = status
		val store: CallLogStore
		when (continuation.label) {
			0 -> {
				Result<Any?>(result).throwOnFailure()
				// A status of zero or below ends the call at once, without reading the log.
				if (targetStatus <= 0) {
					return done
				}
				continuation.store = this
				continuation.id = targetId
				continuation.status = targetStatus
				continuation.label = 1
				result = (suspend { callLogFetcher.first() }).startCoroutineUninterceptedOrReturn(continuation)
				if (result === suspended) {
					return suspended
				}
				store = this
			}
			1 -> {
				targetStatus = continuation.status
				targetId = continuation.id
				store = continuation.store
				Result<Any?>(result).throwOnFailure()
			}
			2 -> {
				Result<Any?>(result).throwOnFailure()
				return done
			}
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		val entries = result as List<CallLogEntry>
		val updated = entries.map { callEntry ->
			if (callEntry.timeMillis == targetId && callEntry.durationSec == 0) {
				CallLogEntry(
					callEntry.timeMillis,
					callEntry.serverName,
					callEntry.who,
					callEntry.module,
					callEntry.outgoing,
					callEntry.serverId,
					callEntry.dst,
					callEntry.group,
					targetStatus
				)
			} else {
				callEntry
			}
		}
		// With no matching entry, every element is the same object, so the lists are equal and no
		// edit runs. An id with no entry, or one whose durationSec is nonzero, gives that case.
		if (updated != entries) {
			val dataStore = dataStoreOf(store.context)
			val action = SaveCallStatusAction(store, updated, null)
			continuation.store = null
			continuation.label = 2
			if ((suspend { dataStore.edit(action as suspend (MutablePreferences) -> Unit) }).startCoroutineUninterceptedOrReturn(continuation) === suspended) {
				return suspended
			}
		}
		return done
	}

	/**
	 * Stores one string through SaveStringAction in one edit; selectServer calls it with the
	 * server id.
	 */
	fun saveString(value: String, completion: Continuation<Any?>): Any? {
		val result = (suspend { dataStoreOf(context).edit(SaveStringAction(value, null) as suspend (MutablePreferences) -> Unit) }).startCoroutineUninterceptedOrReturn(completion)
		if (result === COROUTINE_SUSPENDED) {
			return result
		}
		return Unit
	}

	// The suspend setters the app calls; the list edits run through the functions above.

	/** Adds a call to the log, newest first, at most 200. */
	suspend fun add(entry: CallLogEntry) = addCallLog(entry)

	/**
	 * The JvmName keeps this suspend overload from clashing on the JVM with the
	 * continuation-taking addCallLog. Both compile to a method taking the entry and a
	 * Continuation.
	 */
	@JvmName("addCallLogSuspend")
	suspend fun addCallLog(entry: CallLogEntry) {
		// suspendCoroutineUninterceptedOrReturn hands this coroutine's continuation to the
		// state-machine overload. That overload either finishes and returns Unit, or returns
		// COROUTINE_SUSPENDED and resumes the coroutine later.
		suspendCoroutineUninterceptedOrReturn<Any?> { addCallLog(entry, it) }
	}

	@JvmName("addSmsLogSuspend")
	suspend fun addSmsLog(entry: SmsLogEntry) {
		suspendCoroutineUninterceptedOrReturn<Any?> { addSmsLog(entry, it) }
	}

	/** Deletes the thread of one server, kind (group or private) and destination. */
	@JvmName("removeSmsLogsSuspend")
	suspend fun removeSmsLogs(serverId: String, group: Boolean, dst: Int) {
		suspendCoroutineUninterceptedOrReturn<Any?> { removeSmsLogs(serverId, group, dst, it) }
	}

	/** Marks the incoming personal messages of one thread read. */
	@JvmName("markSmsReadSuspend")
	suspend fun markSmsRead(serverId: String, dst: Int) {
		suspendCoroutineUninterceptedOrReturn<Any?> { markSmsRead(serverId, dst, it) }
	}

	/** Sets the duration of the call that started at [timeMillis], if it has none yet. */
	@JvmName("setCallStatusSuspend")
	suspend fun setCallStatus(timeMillis: Long, seconds: Int) {
		// seconds is passed as the status argument, so a value of 0 or below writes nothing.
		suspendCoroutineUninterceptedOrReturn<Any?> { setCallStatus(timeMillis, seconds, it) }
	}

	/**
	 * The list is written by saveEntries through SaveEntriesAction in one edit.
	 */
	suspend fun saveServers(list: List<Server>) {
		suspendCoroutineUninterceptedOrReturn<Any?> { saveEntries(list, it) }
	}

	/** The background-service flag (auto-reconnect). */
	suspend fun setFlag(enabled: Boolean) {
		suspendCoroutineUninterceptedOrReturn<Any?> { setEnabled(enabled, it) }
	}

	/**
	 * The id is written by saveString through SaveStringAction.
	 */
	suspend fun selectServer(id: String) {
		suspendCoroutineUninterceptedOrReturn<Any?> { saveString(id, it) }
	}

	suspend fun saveContacts(list: List<Contact>) {
		dataStoreOf(context).edit {
			// The contact list is stored as one JSON string under CONTACTS_KEY, encoded with the
			// lazily built Json; an empty list still writes a string.
			it[PrefKeys.CONTACTS_KEY.key<String>()] = json.encodeToString(ListSerializer(Contact.serializer()), list)
		}
	}

	suspend fun saveProfile(callsign: String, name: String, dmrId: Int, network: String) {
		// All four profile values are written in one edit, so a reader of the data flow never sees
		// only some of them changed.
		dataStoreOf(context).edit {
			it[PrefKeys.AUTH_CALLSIGN_KEY.key<String>()] = callsign
			it[PrefKeys.AUTH_NAME_KEY.key<String>()] = name
			it[PrefKeys.AUTH_DMRID_KEY.key<Int>()] = dmrId
			it[PrefKeys.AUTH_NETWORK_KEY.key<String>()] = network
		}
	}

	suspend fun saveCredentials(username: String, password: String) {
		// Username and password change together in one edit.
		dataStoreOf(context).edit {
			it[PrefKeys.AUTH_USER_KEY.key<String>()] = username
			it[PrefKeys.AUTH_PASS_KEY.key<String>()] = password
		}
	}

	suspend fun saveToken(token: String) {
		dataStoreOf(context).edit { it[PrefKeys.AUTH_TOKEN_KEY.key<String>()] = token }
	}

	suspend fun setPttKeyCode(code: Int) {
		dataStoreOf(context).edit { it[PrefKeys.PTT_KEYCODE_KEY.key<Int>()] = code }
	}

	suspend fun setPttEnabled(enabled: Boolean) {
		dataStoreOf(context).edit { it[PrefKeys.PTT_ENABLED_KEY.key<Boolean>()] = enabled }
	}

	suspend fun setPttHoldMode(hold: Boolean) {
		dataStoreOf(context).edit { it[PrefKeys.PTT_HOLD_KEY.key<Boolean>()] = hold }
	}

	suspend fun setVolumeKeysPtt(enabled: Boolean) {
		dataStoreOf(context).edit { it[PrefKeys.PTT_VOLUME_KEYS_KEY.key<Boolean>()] = enabled }
	}

	/** The UI mode: "poc" or "phone". */
	suspend fun setMode(mode: String) {
		dataStoreOf(context).edit { it[PrefKeys.MODE_KEY.key<String>()] = mode }
	}

	suspend fun setImmersive(enabled: Boolean) {
		dataStoreOf(context).edit { it[PrefKeys.UI_MODE_KEY.key<Boolean>()] = enabled }
	}

	/** The microphone gain (mic_gain). */
	suspend fun setMicGain(gain: Float) {
		dataStoreOf(context).edit { it[PrefKeys.MIC_GAIN_KEY.key<Float>()] = gain }
	}

	/** The RX gain (rx_gain, the channels' output volume; ScaleFlowJob). */
	suspend fun setRxGain(gain: Float) {
		dataStoreOf(context).edit { it[PrefKeys.RX_GAIN_KEY.key<Float>()] = gain }
	}

	suspend fun setRxNormalize(enabled: Boolean) {
		dataStoreOf(context).edit { it[PrefKeys.RX_NORMALIZE_KEY.key<Boolean>()] = enabled }
	}

	suspend fun setEulaAccepted(accepted: Boolean) {
		dataStoreOf(context).edit { it[PrefKeys.EULA_ACCEPTED_KEY.key<Boolean>()] = accepted }
	}

	/** Logout: clears the account, its token and the servers (KeyRemovalContinuation). */
	suspend fun logout() {
		dataStoreOf(context).edit(KeyRemovalContinuation(2, null) as suspend (MutablePreferences) -> Unit)
	}
}
