/*
 * Runs as a two-argument suspend block that waits in xN.e on its OM pointer scope and acts on the
 * sD it yields. When one arrives, it calls a() on it, launches rN over l in scope h and passes the
 * position to i. When none arrives, it launches sN instead and hands j the position held in k, if
 * j is set.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SecondTapStep(
	@JvmField val h: oe,
	@JvmField val i: nn,
	@JvmField val j: nn?,
	@JvmField val k: JF,
	@JvmField val l: cE,
	ad: Continuation<Any?>?
) : vG(2, ad), pn {
	@JvmField
	var f: Int = 0

	@JvmField
	var g: Any? = null

	override fun i(o1: Any?, o2: Any?): Any? {
		return (m(o1, o2 as Continuation<Any?>) as SecondTapStep).o(Unit)
	}

	override fun m(value: Any?, ad: Continuation<Any?>?): Continuation<Any?> {
		val lambda = SecondTapStep(h, i, j, k, l, ad)
		lambda.g = value
		return lambda
	}

	override fun o(o1: Any?): Any? {
		var value = o1
		val suspended = COROUTINE_SUSPENDED
		val state = f
		if (state != 0) {
			if (state != 1) {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			Result<Any?>(value).throwOnFailure()
		} else {
			Result<Any?>(value).throwOnFailure()
			val pointerScope = g as OM
			f = 1
			xN.a
			value = xN.e(pointerScope, lD.Main, this)
			if (value === suspended) {
				return suspended
			}
		}
		val change = value as sD?
		var result: Unit? = Unit
		val pressState = l
		val coroutineScope = h
		// A non-null change always leads to a Unit result.
		if (change != null) {
			change.a()
			T1.E(coroutineScope, null, null, rN(pressState, null), 3)
			val position = Pz(change.c)
			i.k(position)
		} else {
			T1.E(coroutineScope, null, null, sN(pressState, null), 3)
			val onTap = j
			// With no tap callback the result is null rather than the unit value, so a caller
			// can tell that case apart.
			if (onTap != null) {
				// k.d is cast to sD here, and the cast throws if it holds anything else.
				val position = (k.d as sD).c
				onTap.k(Pz(position))
			} else {
				result = null
			}
		}
		return result
	}
}
