@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import kotlinx.coroutines.launch

// The library classes and members the decompiled library lambdas below use, under the names
// they use (R8's). Kotlin function types: pn = Function2 (i = invoke), nn = Function1 (k = invoke).

typealias pn = Function2<Any?, Any?, Any?>

fun pn.i(first: Any?, second: Any?): Any? = invoke(first, second)

typealias nn = Function1<Any?, Any?>

fun nn.k(value: Any?): Any? = invoke(value)

typealias ls = kotlin.jvm.internal.Lambda<Any?>

/** A no-argument function whose body is b() (the decompiled lambdas implement it). */
interface ln : Function0<Any?> {
	// Implementers supply only b; invoke always delegates to it.
	fun b(): Any?

	override fun invoke(): Any? = b()
}

// BackwardsCompatNodeCallback: the callbacks of Compose's BackwardsCompatNode (a Modifier.Element wrapped as a node).
typealias u7 = androidx.compose.ui.node.BackwardsCompatNode
typealias Zp = androidx.compose.ui.modifier.ModifierLocalConsumer

/** BackwardsCompatNode.updateModifierLocalConsumer(). */
fun u7.y0() = updateModifierLocalConsumer()

/** BackwardsCompatNode.element. */
val u7.q: androidx.compose.ui.Modifier.Element get() = element

/** ModifierLocalConsumer.onModifierLocalsUpdated(scope). */
fun Zp.f(scope: u7) = onModifierLocalsUpdated(scope)

// OverscrollPointerInput: the pointer input of Compose's overscroll effect, which runs one gesture block per gesture.
typealias RM = androidx.compose.ui.input.pointer.PointerInputScope
typealias uM = androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect

/** The effect's gesture block (AndroidEdgeEffectOverscrollEffect's effectModifier lambda). */
fun sM(owner: uM, completion: Continuation<*>?): Function2<*, *, *> =
	Class.forName("androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect\$effectModifier\$1\$1")
		.declaredConstructors.single().let {
			// single() throws unless the generated class has exactly one constructor.
			it.isAccessible = true
			// The owner and completion must match that constructor's parameters in order, or
			// newInstance throws IllegalArgumentException.
			it.newInstance(owner, completion) as Function2<*, *, *>
		}

/** A restricted suspend lambda (RestrictedSuspendLambda) under the member names of JM. */
abstract class vG(arity: Int, completion: Continuation<Any?>?) :
	kotlin.coroutines.jvm.internal.RestrictedSuspendLambda(arity, completion) {
	/**
	 * create is final and routes here, so subclasses override m rather than create.
	 */
	open fun m(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
		super.create(value, completion as Continuation<*>) as Continuation<Any?>

	/**
	 * A fresh instance from m is run with Unit, and the receiver itself is never run. Each call
	 * therefore gets its own state.
	 */
	open fun i(value: Any?, completion: Any?): Any? = (m(value, completion as Continuation<Any?>?) as vG).o(Unit)

	abstract fun o(result: Any?): Any?

	final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		m(value, completion as Continuation<Any?>) as Continuation<Unit>

	/**
	 * result.value is passed raw, so o can receive a failure wrapper and must check it itself.
	 */
	final override fun invokeSuspend(result: Result<Any?>): Any? = o(result.value)

	/**
	 * invoke forwards to i, so overriding i changes what every invoke caller gets.
	 */
	open operator fun invoke(value: Any?, completion: Any?): Any? = i(value, completion)
}

/** kotlinx.coroutines' builders (BuildersKt) under the names the decompiled lambdas call. */
object T1 {
	/** launch(scope, context, start, block, mask): the masked arguments (bits 1, 2) take their defaults. */
	fun E(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?,
		block: Function2<*, *, *>, mask: Int): kotlinx.coroutines.Job =
		scope.launch(
			if (mask and 1 != 0) kotlin.coroutines.EmptyCoroutineContext else context!!,
			if (mask and 2 != 0) kotlinx.coroutines.CoroutineStart.DEFAULT else start!!,
			block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
		)

	/** withContext(context, block) with the caller's continuation. */
	fun Y(context: kotlin.coroutines.CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
		(suspend { kotlinx.coroutines.withContext(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) })
			.startCoroutineUninterceptedOrReturn(continuation)
}

private fun construct(className: String, vararg args: Any?): Any =
	Class.forName(className).declaredConstructors.single().let {
		// Requires exactly one declared constructor, and args must match its parameters in order
		// and type, or the call throws.
		it.isAccessible = true
		it.newInstance(*args)
	}

// SecondTapStep: the second-tap step of Compose's detectTapGestures (TapGestureDetectorKt).
typealias OM = androidx.compose.ui.input.pointer.AwaitPointerEventScope
typealias oe = kotlinx.coroutines.CoroutineScope
typealias cE = androidx.compose.foundation.gestures.PressGestureScopeImpl
typealias sD = androidx.compose.ui.input.pointer.PointerInputChange
typealias lD = androidx.compose.ui.input.pointer.PointerEventPass
typealias Pz = androidx.compose.ui.geometry.Offset

/** TapGestureDetectorKt: a = its NoPressGesture, e = waitForUpOrCancellation(pass). */
object xN {
	/**
	 * The field is read again on every access. It is static, hence get(null).
	 */
	val a: Any?
		get() = Class.forName("androidx.compose.foundation.gestures.TapGestureDetectorKt")
			.getDeclaredField("NoPressGesture").let {
				it.isAccessible = true
				it.get(null)
			}

	/**
	 * waitForUpOrCancellation is a restricted suspend extension. The suppression lets this plain
	 * suspend lambda call it.
	 */
	@Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
	fun e(scope: OM, pass: lD, continuation: Continuation<Any?>): Any? =
		(suspend { scope.waitForUpOrCancellation(pass) })
			.startCoroutineUninterceptedOrReturn(continuation)
}

/** PointerInputChange.consume(). */
fun sD.a() = consume()

/** PointerInputChange.position, packed. */
val sD.c: Long get() = position.packedValue

/** The launched release and cancel steps of the press scope (detectTapGestures' lambdas). */
fun rN(pressScope: cE, completion: Continuation<*>?): Function2<*, *, *> =
	construct("androidx.compose.foundation.gestures.TapGestureDetectorKt\$detectTapGestures\$2\$1\$9\$1", pressScope, completion) as Function2<*, *, *>

/**
 * The same class path as rN but ending in 2. Both take the press scope and then the completion, in
 * that order.
 */
fun sN(pressScope: cE, completion: Continuation<*>?): Function2<*, *, *> =
	construct("androidx.compose.foundation.gestures.TapGestureDetectorKt\$detectTapGestures\$2\$1\$9\$2", pressScope, completion) as Function2<*, *, *>

// FlingAnimationStep: the fling step of Compose's ScrollingLogic.doFlingAnimation, with DefaultFlingBehavior's
// performFling run in its motion duration scale.
typealias xI = androidx.compose.foundation.gestures.ScrollingLogic
typealias uI = androidx.compose.foundation.gestures.NestedScrollScope
typealias YA = androidx.compose.foundation.gestures.Orientation

/** ScrollingLogic.flingBehavior. */
val xI.c: androidx.compose.foundation.gestures.DefaultFlingBehavior
	get() = app.core.readPrivateField(this, "flingBehavior") as androidx.compose.foundation.gestures.DefaultFlingBehavior

/** ScrollingLogic.reverseIfNeeded(value). */
fun xI.c(value: Float): Float = with(this) { value.reverseIfNeeded() }

/** ScrollingLogic.orientation. */
val xI.d: YA get() = app.core.readPrivateField(this, "orientation") as YA

/** DefaultFlingBehavior.motionDurationScale. */
val androidx.compose.foundation.gestures.DefaultFlingBehavior.b: kotlin.coroutines.CoroutineContext
	get() = app.core.readPrivateField(this, "motionDurationScale") as kotlin.coroutines.CoroutineContext

/** The reversing scroll scope doFlingAnimation flings in. */
fun sI(logic: xI, scope: uI): androidx.compose.foundation.gestures.ScrollScope =
	construct("androidx.compose.foundation.gestures.ScrollingLogic\$doFlingAnimation\$2\$reverseScope\$1", logic, scope)
		as androidx.compose.foundation.gestures.ScrollScope

/** DefaultFlingBehavior's performFling block for the initial velocity. */
fun jh(initialVelocity: Float, behavior: androidx.compose.foundation.gestures.DefaultFlingBehavior,
	scope: androidx.compose.foundation.gestures.ScrollScope, completion: Continuation<*>?): Function2<*, *, *> =
	construct("androidx.compose.foundation.gestures.DefaultFlingBehavior\$performFling\$2", initialVelocity, behavior, scope, completion)
		as Function2<*, *, *>

/** Velocity operations on the packed value: a = copy(x or y per mask), b = x, c = y. */
object aR {
	// A set mask bit keeps the current component and ignores the argument for it. Mask 3 returns
	// the velocity unchanged. For example, velocity (3, 4) with x = 9, y = 0 and mask 2 gives (9,
	// 4).
	fun a(velocity: Long, x: Float, y: Float, mask: Int): Long {
		val value = androidx.compose.ui.unit.Velocity(velocity)
		return value.copy(if (mask and 1 != 0) value.x else x, if (mask and 2 != 0) value.y else y).packedValue
	}

	fun b(velocity: Long): Float = androidx.compose.ui.unit.Velocity(velocity).x

	fun c(velocity: Long): Float = androidx.compose.ui.unit.Velocity(velocity).y
}
