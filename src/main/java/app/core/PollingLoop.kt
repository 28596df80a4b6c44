@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "OPT_IN_USAGE_ERROR", "OPT_IN_USAGE")

package app.core

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import androidx.compose.animation.core.durationScale
import androidx.compose.runtime.monotonicFrameClock

/** Hands a [DelayTask] to the context's scheduler for as long as the scope stays active. */
class PollingLoop(private val poller: Poller){
    /** Submits a new task built from the scope's scale on every pass. */
    suspend fun run(scope: CoroutineScope) {
        val delayMs = scaleOf(scope.coroutineContext)
        while (scope.isActive) {
            val p = DelayTask(poller, delayMs)

            schedulerFor(coroutineContext).submit(p)
        }
    }
}

// PollingLoop is the frame loop of Compose animation's Transition.animateTo: each frame runs the
// transition's onFrame in the motion duration scale read at the start.

/** The context's motion duration scale (animation-core's durationScale). */
private fun scaleOf(context: kotlin.coroutines.CoroutineContext): Float =
    context.durationScale

/** The transition's frame callback for the scale (Transition's onFrame lambda). */
private fun DelayTask(transition: Poller, durationScale: Float): (Long) -> Unit =
    Class.forName("androidx.compose.animation.core.Transition\$animateTo\$1\$1\$1\$1")
        .declaredConstructors.single().let {
            it.isAccessible = true
            it.newInstance(transition, durationScale) as (Long) -> Unit
        }

/** The context's frame clock. */
private fun schedulerFor(context: kotlin.coroutines.CoroutineContext) = context.monotonicFrameClock

/** MonotonicFrameClock.withFrameNanos(onFrame). */
private suspend fun androidx.compose.runtime.MonotonicFrameClock.submit(onFrame: (Long) -> Unit) = withFrameNanos(onFrame)
