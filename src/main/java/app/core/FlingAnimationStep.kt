/*
 * Runs as a two-argument suspend block that stores its outcome in n.d. Each call of i makes a
 * fresh copy through m, keeps the first argument in l, then runs o. Step 0 reads the component of
 * o chosen by logic.d, passes it through m.c and suspends in T1.Y with a jh block. Step 1 converts
 * the returned number and writes it back beside the other component, which is saved from n.d.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlingAnimationStep(
	@JvmField val m: xI,
	@JvmField val n: IF,
	@JvmField val o: Long,
	ad: Continuation<Any?>?
) : JM(2, ad), pn {
	@JvmField
	var h: xI? = null

	@JvmField
	var i: IF? = null

	@JvmField
	var j: Long = 0

	@JvmField
	var k: Int = 0

	@JvmField
	var l: Any? = null

	override fun i(o1: Any?, o2: Any?): Any? {
		return (m(o1, o2 as Continuation<Any?>) as FlingAnimationStep).o(Unit)
	}

	override fun m(value: Any?, ad: Continuation<Any?>?): Continuation<Any?> {
		val lambda = FlingAnimationStep(m, n, this.o, ad)
		lambda.l = value
		return lambda
	}

	override fun o(o1: Any?): Any? {
		var value = o1
		val suspended = COROUTINE_SUSPENDED
		val state = k
		val start: Long
		val resultRef: IF
		val logic: xI
		val target: xI
		if (state != 0) {
			if (state != 1) {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			start = j
			resultRef = i!!
			logic = h!!
			target = l as xI
			Result<Any?>(value).throwOnFailure()
		} else {
			Result<Any?>(value).throwOnFailure()
			val scope = l as uI
			logic = m
			val innerScope = sI(logic, scope)
			val behavior = logic.c
			resultRef = n
			start = resultRef.d
			val orientation = logic.d
			val horizontal = YA.Horizontal
			val available = this.o
			val initial = logic.c(if (orientation == horizontal) aR.b(available) else aR.c(available))
			l = logic
			h = logic
			i = resultRef
			j = start
			// The fields are saved before T1.Y so that step 1 can restore start, n and m after
			// resuming.
			k = 1
			val block = jh(initial, behavior, innerScope, null)
			value = T1.Y(behavior.b, block, this)
			if (value === suspended) {
				return suspended
			}
			target = logic
		}
		// The returned value is written back on the axis that matches the orientation.
		val converted = target.c((value as Number).toFloat())
		// The other axis component keeps its start value.
		resultRef.d = if (logic.d == YA.Horizontal) aR.a(start, converted, 0.0f, 2) else aR.a(start, 0.0f, converted, 1)
		return Unit
	}
}
