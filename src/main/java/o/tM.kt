@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import app.core.*

class tM(@JvmField val j: uM, ad: Ad?) : JM(2, ad), pn {
	@JvmField
	var h: Int = 0

	@JvmField
	var i: Any? = null

	override fun i(o1: Any?, o2: Any?): Any? {
		return (m(o1, o2 as Ad) as tM).o(nQ.a)
	}

	override fun m(value: Any?, ad: Ad?): Ad {
		val lambda = tM(j, ad)
		lambda.i = value
		return lambda
	}

	override fun o(o1: Any?): Any? {
		val suspended = pe.COROUTINE_SUSPENDED
		val state = h
		if (state != 0) {
			if (state != 1) {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			ix.U(o1)
		} else {
			ix.U(o1)
			val scope = i as RM
			val block = sM(j, null)
			// The state is set to 1 before the call, so a resume skips straight to the end instead
			// of running the block again.
			h = 1
			if (QP.o(scope, block, this) === suspended) {
				return suspended
			}
		}
		return nQ.a
	}
}
