@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.core

import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.DataStoreInMemoryCache
import androidx.datastore.core.InitializerApi
import androidx.datastore.core.InterProcessCoordinator
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.MutexImpl

// Library internals under the names the decompiled copies of them use (DataStore's DataStoreImpl,
// kotlin's Ref holders, kotlinx's Mutex), with the members they read under R8's names. Private
// library members are reached by reflection (LibraryAccess.kt), as the library code reads them
// directly.

internal typealias JF = Ref.ObjectRef<Any?>
internal typealias HF = Ref.IntRef
internal typealias FF = Ref.BooleanRef
internal typealias IF = Ref.LongRef
internal typealias Qy = Mutex
internal typealias Sy = MutexImpl
/**
 * Type arguments are Any? so one alias serves any store's data type. Casting the data is left to
 * the callers.
 */
internal typealias Ug = DataStoreImpl<Any?>
internal typealias ug = DataStoreImpl<Any?>.InitDataStore
internal typealias Vk = androidx.datastore.core.Final<Any?>
internal typealias hF = androidx.datastore.core.ReadException<Any?>
internal typealias ue = androidx.datastore.core.CorruptionException
internal typealias jg = Data<Any?>
internal typealias sg = InitializerApi<Any?>
/**
 * SyncOwner is the same type as Ug, so every Ug extension below applies to it.
 */
internal typealias SyncOwner = DataStoreImpl<Any?>
internal typealias TaskHandle = kotlinx.coroutines.Deferred<*>
internal typealias MessageActor = androidx.datastore.core.SimpleActor<Any?>

// Compose foundation's drag gesture pointer input (RunSessionJob) and text cursor handle
// (CollectStateJob), lifecycle's repeatOnLifecycle (RetryWorker), animation's Transition frame
// loop (PollingLoop).
internal typealias Session = androidx.compose.foundation.gestures.DragGestureNode
internal typealias InputScope = androidx.compose.ui.input.pointer.PointerInputScope
internal typealias EventSink = kotlin.jvm.functions.Function3<*, *, *, *>
internal typealias Reporter = kotlin.jvm.functions.Function1<*, *>
internal typealias Callback = kotlin.jvm.functions.Function0<*>
/**
 * Holder is the same type as IF, so the d property below works on both.
 */
internal typealias Holder = Ref.LongRef
internal typealias StopEvent = androidx.compose.foundation.gestures.DragEvent.DragCancelled
internal typealias Source = androidx.compose.foundation.text.TextDragObserver
internal typealias StateHandler = androidx.compose.foundation.text.selection.TextFieldSelectionManager
internal typealias RetrySource = androidx.lifecycle.Lifecycle
internal typealias RetryTarget = androidx.lifecycle.Lifecycle.State
internal typealias RetryCallback = kotlin.jvm.functions.Function2<*, *, *>
internal typealias RetryScope = kotlinx.coroutines.CoroutineScope
internal typealias Poller = androidx.compose.animation.core.Transition<*>

/** The value a Ref holds (its element). */
internal var JF.d: Any?
	get() = element
	set(value) {
		// Writes through to the shared Ref, so every lambda holding this Ref sees the new value.
		element = value
	}

internal var HF.d: Int
	get() = element
	set(value) {
		element = value
	}

internal var FF.d: Boolean
	get() = element
	set(value) {
		element = value
	}

internal var IF.d: Long
	get() = element
	set(value) {
		element = value
	}

/** Mutex.lock(owner) with the caller's continuation. */
internal fun Sy.c(owner: Any?, continuation: Continuation<Any?>): Any? =
	(suspend { lock(owner) }).startCoroutineUninterceptedOrReturn(continuation)

/** Mutex.unlock(owner). */
internal fun Sy.e(owner: Any?) = unlock(owner)

/** DataStoreImpl.readDataFromFileOrDefault(). */
internal suspend fun Ug.h(): Any? = awaitPrivate("readDataFromFileOrDefault")

/** DataStoreImpl.coordinator. */
internal fun Ug.e(): InterProcessCoordinator = callPrivate("getCoordinator") as InterProcessCoordinator

/** InterProcessCoordinator.getVersion(). */
internal suspend fun InterProcessCoordinator.a(): Int = getVersion()

/** InterProcessCoordinator.getVersion() with the caller's continuation. */
@JvmName("versionWith")
internal fun InterProcessCoordinator.a(continuation: Continuation<Any?>): Any? =
	(suspend { getVersion() }).startCoroutineUninterceptedOrReturn(continuation)

/** DataStoreImpl.writeData(newData, updateCache): the new version. */
internal suspend fun Ug.i(newData: Any?, updateCache: Boolean): Int = writeData(newData, updateCache)

/** DataStoreImpl.readDataOrHandleCorruption(hasWriteFileLock). */
internal suspend fun Ug.d(hasWriteFileLock: Boolean): jg = awaitPrivate("readDataOrHandleCorruption", hasWriteFileLock) as jg

/** DataStoreImpl.readDataOrHandleCorruption(hasWriteFileLock) with the caller's continuation. */
internal fun DataStoreImpl.Companion.d(store: Ug, hasWriteFileLock: Boolean, continuation: Continuation<*>): Any? =
	store.callPrivateSuspend("readDataOrHandleCorruption", continuation, hasWriteFileLock)

/** DataStoreImpl.readAndInitOrPropagateAndThrowFailure(). */
internal suspend fun Ug.f() {
	// The result is discarded; only normal completion or a thrown failure counts.
	awaitPrivate("readAndInitOrPropagateAndThrowFailure")
}

/** DataStoreImpl.readDataAndUpdateCache(requireLock). */
internal suspend fun Ug.c(requireLock: Boolean): Any? = awaitPrivate("readDataAndUpdateCache", requireLock)

/** DataStoreImpl.inMemoryCache. */
internal val Ug.j: DataStoreInMemoryCache<Any?>
	get() = privateField("inMemoryCache") as DataStoreInMemoryCache<Any?>

/** DataStoreInMemoryCache.currentState. */
internal fun DataStoreInMemoryCache<Any?>.p(): androidx.datastore.core.State<Any?> = currentState

/** Data.value and Data.hashCode. */
internal val jg.b: Any? get() = value
/**
 * This reads the hashCode property that Data stores, not the hashCode() function.
 */
internal val jg.c: Int get() = hashCode

/** Data(value, hashCode, version) under the argument order the decompiled code passes. */
internal fun jg(hashCode: Int, version: Int, value: Any?): jg = Data(value, hashCode, version)

/** The list of initializers InitDataStore still has to run (its initTasks). */
internal var ug.f: Any?
	get() = privateField("initTasks")
	set(value) = setPrivateField("initTasks", value)

/** The InitializerApi that InitDataStore hands its initializers. */
internal fun sg(updateLock: Mutex, initializationComplete: FF, currentData: JF, store: Ug): sg =
	Class.forName("androidx.datastore.core.DataStoreImpl\$InitDataStore\$doRun\$initData\$1\$api\$1")
		.declaredConstructors.single().let {
			// The class is looked up by its binary name. single() throws if it ever has more or
			// fewer than one constructor.
			it.isAccessible = true
			// Arguments are positional. A wrong count or type throws IllegalArgumentException at
			// run time.
			it.newInstance(updateLock, initializationComplete, currentData, store) as sg
		}

/** Compose foundation's TextDragObserver (the touch path of ResultSyncJob). */
internal typealias PN = androidx.compose.foundation.text.TextDragObserver
