@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.core

import androidx.collection.MutableScatterMap
import androidx.compose.runtime.MutableScatterMultiMap
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.findChildCorrespondingToFocusEnter
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.BackwardsCompatNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Source
import okio.buffer
import okio.internal.ZipEntry
import java.util.concurrent.CancellationException

// Library classes and members that DispatchTask.kt (R8-merged library lambdas: Compose, okio,
// DataStore) calls under other names. Only forwarders to the real members live here; the pieces
// the library keeps private have stand-ins in stubs/app/core.

/** Function0.invoke() under the name the decompiled code calls. */
internal fun Function0<*>.execute(): Any? = invoke()

/** Function0.invoke() as get() (DataStore's produceFile). */
internal fun kotlin.jvm.functions.Function0<*>.get(): Any? = invoke()

/** The backing array of a MutableVector (its content). */
internal val MutableVector<*>.items: Array<out Any?> get() = content

/** MutableScatterMap.findInsertIndex(key): the key's slot, or the inverse of its insertion slot. */
internal fun MutableScatterMap<Any, Any>.findSlot(key: Any): Int = findInsertIndex(key)

/** The runtime's MutableScatterMultiMap over [map] (Pending.keyMap's value). */
internal fun MultiValueMap(map: MutableScatterMap<Any, Any>): Any = MutableScatterMultiMap<Any, Any>(map)

/** BackwardsCompatNode.updateModifierLocalConsumer(). */
internal fun BackwardsCompatNode.updateConsumer() = updateModifierLocalConsumer()

/** ZipEntry.canonicalPath. */
internal val ZipEntry.path: Path get() = canonicalPath

/** Offset.packedValue. */
internal val Offset.packed: Long get() = packedValue

/** True when the packed offset is not valid (Offset.isValid() is false). */
internal fun Offset.Companion.isInvalid(packed: Long): Boolean = !Offset(packed).isValid()

/** ZipFileSystem(zipPath, fileSystem, entries) with no archive comment (entries: ZipEntry by path). */
@Suppress("UNCHECKED_CAST")
internal fun ZipFileSystem(zipPath: Path, fileSystem: FileSystem, entries: Map<Path, *>): FileSystem =
    okio.ZipFileSystem(zipPath, fileSystem, entries as Map<Path, ZipEntry>, null)

/** derivedStateOf(policy, calculation) (the runtime's DerivedSnapshotState). */
@Suppress("UNCHECKED_CAST")
internal fun DerivedValue(calculation: kotlin.jvm.functions.Function0<*>, policy: SnapshotMutationPolicy<Any?>): State<Any?> =
    derivedStateOf(policy, calculation as () -> Any?)

/** kotlinx.coroutines' CoroutineScope.cancel(cause). */
object ScopeUtils {
    // A null cause cancels with a default CancellationException. A scope without a Job in its
    // context throws IllegalStateException.
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)
}

/**
 * Compose's FocusTargetNode.requestFocus(), and findChildCorrespondingToFocusEnter(direction,
 * onFound) for a direction given as its Int value (7 = Enter).
 */
object FocusRequests {
    /**
     * Returns whether the focus request was granted.
     */
    fun requestFocus(node: FocusTargetNode): Boolean = node.requestFocus()

    /**
     * direction is wrapped into FocusDirection without a check, so an Int that is not a direction
     * value passes through as it is.
     */
    fun requestFocusInDirection(node: FocusTargetNode, direction: Int, onFound: (FocusTargetNode) -> Boolean): Boolean =
        node.findChildCorrespondingToFocusEnter(FocusDirection(direction), onFound)
}

/** The runtime's equality policies: Default = structuralEqualityPolicy(). */
object EqualityPolicy {
    /**
     * A single shared instance. Writes that are equal by equals do not notify readers.
     */
    val Default: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

/** mutableListOf(a, b). */
object ListFactory {
    /**
     * Each call returns a new mutable list, so callers may change it without affecting other
     * callers.
     */
    fun of(first: Any?, second: Any?): MutableList<Any?> = mutableListOf(first, second)
}

/** kotlin.text: afterLastDot = substringAfterLast('.'), indexOf = lastIndexOf (R8 names). */
object StringSearch {
    /**
     * "a.b.c" gives "c". When text has no dot, missing is returned unchanged.
     */
    fun afterLastDot(text: String, missing: String): String = text.substringAfterLast('.', missing)

    /**
     * This searches from the end: "a/b/c" with "/" gives 3. It returns -1 when part does not
     * occur.
     */
    fun indexOf(text: String, part: String): Int = text.lastIndexOf(part)
}

/** okio's Source.buffer(). */
object BufferUtils {
    /**
     * Closing the returned buffer also closes source, so callers close only the buffer.
     */
    fun buffer(source: Source): BufferedSource = source.buffer()
}
