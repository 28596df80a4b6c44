/*
 * Runs as a one-argument suspend block whose step is held in n, with live values parked in h
 * through l between suspensions; the slots are reused differently per step. Step 0 makes a Mutex,
 * an FF flag and a JF holder, awaits Ug.d on the store, and puts the returned jg's b into the
 * holder. Every pn in p.f then runs with an sg over these values, and p.f is set to null
 * afterwards. Under the mutex the flag is set to true. Finally store.e().a yields an Int, and the
 * result is a jg of the held data's hash, that Int and the data.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.sync.Mutex

import java.io.Serializable

class InitDataStoreStep(@JvmField val o: Ug, @JvmField val p: ug, ad: Continuation<Any?>?) : JM(1, ad), nn {
	@JvmField
	var h: Any? = null

	@JvmField
	var i: Serializable? = null

	@JvmField
	var j: Any? = null

	@JvmField
	var k: Any? = null

	@JvmField
	var l: Iterator<*>? = null

	@JvmField
	var m: Int = 0

	@JvmField
	var n: Int = 0

	override fun k(o1: Any?): Any? {
		val ad = o1 as Continuation<Any?>
		return InitDataStoreStep(this.o, p, ad).o(Unit)
	}

	override fun o(o1: Any?): Any? {
		var value = o1
		val suspended = COROUTINE_SUSPENDED
		val state = n
		val config = p
		val store = this.o
		val hash: Int
		val data: Any?
		if (state == 4) {
			hash = m
			data = h
			Result<Any?>(value).throwOnFailure()
		} else {
			val mutex: Qy
			val valueRef: JF
			val doneRef: FF
			if (state == 3) {
				// Step 3 reads the slots in a different order from steps 1 and 2: the mutex is in
				// j and the flag in h, matching how they were stored before locking.
				mutex = j as Qy
				valueRef = i as JF
				doneRef = h as FF
				Result<Any?>(value).throwOnFailure()
			} else {
				val initMutex: Qy
				val doneFlag: FF
				val current: JF
				val iterator: Iterator<*>?
				val initApi: sg
				if (state == 2) {
					iterator = l
					initApi = k as sg
					current = j as JF
					doneFlag = i as FF
					initMutex = h as Qy
					Result<Any?>(value).throwOnFailure()
				} else {
					val ref: JF
					if (state == 1) {
						ref = k as JF
						current = j as JF
						doneFlag = i as FF
						initMutex = h as Qy
						Result<Any?>(value).throwOnFailure()
					} else if (state == 0) {
						Result<Any?>(value).throwOnFailure()
						initMutex = Mutex()
						doneFlag = FF()
						ref = JF()
						h = initMutex
						i = doneFlag
						j = ref
						k = ref
						n = 1
						value = Ug.d(store, true, this)
						if (value === suspended) {
							return suspended
						}
						current = ref
					} else {
						throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					ref.d = (value as jg).b
					initApi = sg(initMutex, doneFlag, current, store)
					val initializers = config.f as List<*>?
					iterator = initializers?.iterator()
				}
				// Runs each pending initializer in turn, then drops the list.
				if (iterator != null) {
					while (iterator.hasNext()) {
						val initializer = iterator.next() as pn
						h = initMutex
						i = doneFlag
						j = current
						k = initApi
						l = iterator
						n = 2
						if (initializer.i(initApi, this) === suspended) {
							return suspended
						}
					}
				}
				// Once p.f is null, a later run of this block finds no list and goes straight to
				// the lock.
				config.f = null
				h = doneFlag
				i = current
				j = initMutex
				k = null
				l = null
				n = 3
				val lock = initMutex as Sy
				mutex = lock
				valueRef = current
				doneRef = doneFlag
				if (lock.c(null, this) === suspended) {
					return suspended
				}
			}
			// The unlock sits in finally, so the mutex is released even if setting the flag
			// throws.
			try {
				doneRef.d = true
			} finally {
				(mutex as Sy).e(null)
			}
			data = valueRef.d
			// Null data gives hash 0 in the returned jg.
			hash = data?.hashCode() ?: 0
			val stateSource = store.e()
			h = data
			i = null
			j = null
			m = hash
			n = 4
			val count: Any? = stateSource.a(this)
			if (count === suspended) {
				return suspended
			}
			value = count
		}
		val version = (value as Number).toInt()
		return jg(hash, version, data)
	}
}
