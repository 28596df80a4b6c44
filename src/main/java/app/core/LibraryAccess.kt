package app.core

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Reflective access to the private members of library classes, for the decompiled copies of
// library internals that read them (their library code reads them directly).

private fun Class<*>.findField(name: String): Field {
	// The search walks up the superclasses because getDeclaredField sees only a class's own
	// fields. The match nearest the runtime class wins.
	var type: Class<*>? = this
	while (type != null) {
		try {
			return type.getDeclaredField(name).also { it.isAccessible = true }
		} catch (e: NoSuchFieldException) {
			type = type.superclass
		}
	}
	// Reached only when no class in the chain declares the field.
	throw NoSuchFieldException(name)
}

private fun Class<*>.findMethod(name: String, parameterCount: Int): Method {
	var type: Class<*>? = this
	while (type != null) {
		// Methods are matched by name and parameter count only. With two overloads of equal arity,
		// whichever getDeclaredMethods lists first is taken, and that order is not fixed.
		val method = type.declaredMethods.firstOrNull { it.name == name && it.parameterCount == parameterCount }
		if (method != null) {
			return method.also { it.isAccessible = true }
		}
		type = type.superclass
	}
	throw NoSuchMethodException(name)
}

/** Invokes the method; an exception the method throws is rethrown as it is. */
private fun Method.call(receiver: Any?, args: Array<out Any?>): Any? =
	try {
		invoke(receiver, *args)
	} catch (e: InvocationTargetException) {
		// The exception is unwrapped, so callers see the method's own exception and not
		// InvocationTargetException.
		throw e.targetException
	}

/** The value of the private field [name] of this object. */
internal fun Any.privateField(name: String): Any? = javaClass.findField(name).get(this)

/** Sets the private field [name] of this object. */
internal fun Any.setPrivateField(name: String, value: Any?) = javaClass.findField(name).set(this, value)

/** Calls the private method [name] of this object. */
internal fun Any.callPrivate(name: String, vararg args: Any?): Any? =
	javaClass.findMethod(name, args.size).call(this, args)

/** Calls the private suspend method [name] of this object with the given continuation. */
internal fun Any.callPrivateSuspend(name: String, continuation: Continuation<*>, vararg args: Any?): Any? =
	javaClass.findMethod(name, args.size + 1).call(this, arrayOf(*args, continuation))

/** Calls the private suspend method [name] of this object and waits for its result. */
internal suspend fun Any.awaitPrivate(name: String, vararg args: Any?): Any? =
	suspendCoroutineUninterceptedOrReturn { callPrivateSuspend(name, it, *args) }

/** The value of the private field [name] of [owner] (for other packages' copies). */
fun readPrivateField(owner: Any, name: String): Any? = owner.privateField(name)
