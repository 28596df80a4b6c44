/*
 * A single FlowCollector whose emit picks one of six behaviours by the integer kind fixed at
 * construction, casting the untyped source and target to what that kind needs. Kinds 0 to 4 switch
 * a background service, pass values while a predicate holds, capture the first matching value,
 * fold focus, hover and drag interactions into a bit mask, and track open drags. Any other kind
 * moves a magnifier position. The top-level helpers map end interactions to their starts and
 * decide between animating and snapping that position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import android.content.Intent
import android.os.Build
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.galsaza.smkconnect.StackDmrApp
import ru.galsaza.smkconnect.service.DmrService

/**
 * The kind decides how source and target are cast, so a source and target that don't match the
 * kind fail with ClassCastException on the first emit, not at construction.
 */
class DmrTask(source: Any?, kind: Int, target: Any?) : FlowCollector<Any?> {
    val source: Any?
    val target: Any?
    val kind: Int

    init {
        this.kind = kind
        this.source = source
        this.target = target
    }

    /**
     * Builds a kind-2 collector: the predicate becomes the source and the holder the target.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(predicate, 2, result)

    suspend fun startService(enabled: Boolean) {
        val repo = (source as MainController).repo
        if (!enabled) {
            repo.setFlag(false)
            val context = target as StackDmrApp
            DmrService.stop(context)
            return
        }
        // The flag is set before the start attempt, and runCatching swallows any failure to start,
        // so the flag stays true even if the service never starts.
        repo.setFlag(true)
        val context = target as StackDmrApp
        runCatching {
            val intent = Intent(context, DmrService::class.java)
            // From API 26 a service started from the background must go through
            // startForegroundService.
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }

    /**
     * Passes values downstream while the predicate is true. The first false throws StopSignal
     * before emitting, so that value is never passed on.
     */
    private suspend fun filter(value: Any?) {
        val predicate = source as suspend (Any?) -> Boolean
        val result = predicate(value)
        if (!result) throw StopSignal(this)
        val collector = target as FlowCollector<Any?>
        collector.emit(value)
    }

    /**
     * Skips values until the predicate first returns true, stores that value in the holder and
     * throws to end collection. If no value matches, the holder keeps its old element.
     */
    private suspend fun holdValue(value: Any?) {
        val fn = source as suspend (Any?) -> Boolean
        val result = fn(value)
        if (result) {
            val holder = target as Ref.ObjectRef<Any?>
            holder.element = value
            throw StopSignal(this)
        }
    }

    /**
     * Keeps a list of the start interactions that are still open, and after each event rebuilds
     * the mask from the whole list. For example, Focus then Enter gives 2 or 1 = 3, and a later
     * Unfocus removes the Focus, leaving 1.
     */
    private suspend fun dispatchEvent(event: Interaction) {
        val queue = source as MutableVector<Interaction>
        val isStructural =
            event is FocusInteraction.Focus ||
                    event is HoverInteraction.Enter ||
                    event is DragInteraction.Start

        if (isStructural) {
            queue.add(event)
        } else when (event) {

            is FocusInteraction.Unfocus -> {
                // Removes the start object this end refers to; if that start is not in the queue,
                // nothing changes.
                queue.remove(event.origin)
            }

            is HoverInteraction.Exit -> {
                queue.remove(event.origin)
            }

            is DragInteraction.Stop -> {
                queue.remove(event.origin)
            }

            is DragInteraction.Cancel -> {
                queue.remove(event.origin)
            }
        }

        // The backing array can be longer than the vector, so only the first size entries are
        // read.
        val array = queue.content
        val size = queue.size

        // Combine the kinds of still-active events into a bit mask.
        var current = 0
        val target = target as EventFlags
        for (i in 0..<size) {
            val element = array[i]

            if (element is FocusInteraction.Focus) {
                current = current or 2
                continue
            }

            if (element is HoverInteraction.Enter) {
                current = current or 1
                continue
            }

            if (element is DragInteraction.Start) {
                current = current or 4
            }
        }
        target.state.set(current)
    }

    private suspend fun trackItems(event: Interaction) {
        val list = source as ArrayList<Any>
        when (event) {
            is DragInteraction.Start -> list.add(event)
            is DragInteraction.Stop -> list.remove(event.origin)
            is DragInteraction.Cancel -> list.remove(event.origin)
        }
        // The state is true while at least one drag has started and has not been stopped or
        // cancelled; other interactions just write the same value again.
        val hasItems = list.isNotEmpty()
        val state = target as MutableState<Boolean>
        state.value = hasItems
    }

    /**
     * A move to a different y while both old and new positions are specified animates with the
     * spring. Every other case snaps. For example, going from (10,20) to (30,20) snaps, while
     * going to (30,40) animates.
     */
    private suspend fun updateLong(value: Long) {
        val state = source as Animatable<Offset, AnimationVector2D>
        val oldSpecified = isSpecified(state.internalState.value)
        if (oldSpecified && isSpecified(value) &&
            Offset.group(state.internalState.value) != Offset.group(value)
        ) {
            val coroutineScope = target as CoroutineScope
            // The animation runs in its own coroutine, so emit returns without waiting for it.
            coroutineScope.launch(block = ApplyChange(state, value))
        } else {
            val newValue = Offset(value)
            val updateTask = UpdateTask(state, newValue)
            runGuarded(state, updateTask)
        }
    }

    /**
     * Kinds 0 to 4 are matched exactly; any other value, including negatives, is treated as an
     * Offset.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> startService(value as Boolean)
            1 -> filter(value)
            2 -> holdValue(value)
            3 -> dispatchEvent(value as Interaction)
            4 -> trackItems(value as Interaction)
            else -> updateLong((value as Offset).packedValue)
        }
    }
}

// Helpers on the library classes this task's kinds work on.

/** The start interaction an end interaction closes. */
private val HoverInteraction.Exit.origin: Interaction get() = enter
private val FocusInteraction.Unfocus.origin: Interaction get() = focus
private val DragInteraction.Stop.origin: Interaction get() = start
private val DragInteraction.Cancel.origin: Interaction get() = start

/** The owner of the interaction flags kind 3 keeps: bit 1 hovered, 2 focused, 4 dragged. */
private interface EventFlags {
    /**
     * Written by kind 3 with set, so a reader on another thread sees the whole mask.
     */
    val state: AtomicInteger
}

private fun isSpecified(value: Offset): Boolean = value.isSpecified

/**
 * Unpacks the Long form of an Offset before the check.
 */
private fun isSpecified(value: Long): Boolean = Offset(value).isSpecified

/** The vertical position: a move to another line of text. */
private fun Offset.Companion.group(value: Offset): Float = value.y

private fun Offset.Companion.group(value: Long): Float = Offset(value).y

/** Animates the magnifier to the new position (a jump between lines). */
private fun ApplyChange(state: Animatable<Offset, AnimationVector2D>, value: Long): suspend CoroutineScope.() -> Unit = {
    state.animateTo(Offset(value), MagnifierSpringSpec)
}

/** Moves the magnifier to the new position at once. */
private class UpdateTask(val state: Animatable<Offset, AnimationVector2D>, val value: Offset)

/**
 * snapTo cancels any animation already running, so an animation launched earlier stops at the new
 * position.
 */
private suspend fun runGuarded(guard: Animatable<Offset, AnimationVector2D>, task: UpdateTask) {
    guard.snapTo(task.value)
}
