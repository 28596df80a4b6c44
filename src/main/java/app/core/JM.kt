@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A suspend lambda (SuspendLambda) under the member names the decompiled code uses:
 * m = create(value, completion), i = invoke(value, completion), k = invoke(completion) (arity 1),
 * o = invokeSuspend(result) (o receives the raw result, as the decompiled bodies expect).
 */
abstract class JM(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
	open fun m(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
		super.create(value, completion as Continuation<*>) as Continuation<Any?>

	/**
	 * Builds a copy through m and runs it from the start with Unit.
	 */
	open fun i(value: Any?, completion: Any?): Any? = (m(value, completion as Continuation<Any?>?) as JM).o(Unit)

	open fun k(completion: Any?): Any? = (create(completion as Continuation<*>) as JM).o(Unit)

	abstract fun o(result: Any?): Any?

	final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		m(value, completion as Continuation<Any?>) as Continuation<Unit>

	/**
	 * result.value is the raw boxed value, which holds the failure object when the result failed.
	 * o must rethrow it itself, as the subclass bodies do.
	 */
	final override fun invokeSuspend(result: Result<Any?>): Any? = o(result.value)

	/**
	 * Both invoke operators route through i and k, so overriding those changes the behaviour of
	 * the invoke operators too.
	 */
	open operator fun invoke(value: Any?, completion: Any?): Any? = i(value, completion)

	open operator fun invoke(completion: Any?): Any? = k(completion)
}
