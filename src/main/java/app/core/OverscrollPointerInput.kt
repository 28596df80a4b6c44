/*
 * Runs as a two-argument suspend block. Once invoked, it treats its first argument as an RM scope
 * and runs Compose's awaitEachGesture on it with an sM block built from j. awaitEachGesture
 * repeats that block for each gesture, so step 1 is reached only if that call returns, and the
 * block then returns Unit.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class OverscrollPointerInput(@JvmField val j: uM, ad: Continuation<Any?>?) : JM(2, ad), pn {
	@JvmField
	var h: Int = 0

	@JvmField
	var i: Any? = null

	override fun i(o1: Any?, o2: Any?): Any? {
		return (m(o1, o2 as Continuation<Any?>) as OverscrollPointerInput).o(Unit)
	}

	override fun m(value: Any?, ad: Continuation<Any?>?): Continuation<Any?> {
		val lambda = OverscrollPointerInput(j, ad)
		lambda.i = value
		return lambda
	}

	override fun o(o1: Any?): Any? {
		val suspended = COROUTINE_SUSPENDED
		val state = h
		if (state != 0) {
			if (state != 1) {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			Result<Any?>(o1).throwOnFailure()
		} else {
			Result<Any?>(o1).throwOnFailure()
			val scope = i as RM
			val block = sM(j, null)
			// The label is set to 1 before starting, so a resumption does not restart the gesture
			// loop.
			h = 1
			if ((suspend { scope.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
				return suspended
			}
		}
		return Unit
	}
}
