@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR", "DEPRECATION_ERROR")

package app.core

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.NodeList
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.internal.LockFreeLinkedListNode
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal abstract class JobChildNode : LockFreeLinkedListNode(), ChildHandle, Incomplete {
    lateinit var job: JobSupport
    open val parent: ParentJob get() = job
    override val isActive: Boolean get() = true
    override val list: NodeList? get() = null

    override fun detachFromJob() {
        val job = job
        while (true) {
            // Retries until the job state is read and acted on without a concurrent change.
            val state = JobImpl.stateUpdater.get(job)
            if (state !is JobChildNode) {
                // The job keeps its nodes in a list: unlink this node from it.
                if (state is Incomplete && state.getListOrNull() != null) {
                    while (true) {
                        val next = LockFreeNode.nextUpdater.get(this)
                        // The next pointer is already a RemovedRef, so this node was unlinked
                        // earlier.
                        if (next is RemovedRef) return
                        // A node pointing to itself is not in any list.
                        if (next === this) return
                        val nextNode = next as LockFreeLinkedListNode
                        // The RemovedRef wrapper for the successor is created once and reused.
                        var removed = LockFreeNode.removedRefUpdater.get(nextNode) as RemovedRef?
                        if (removed == null) {
                            removed = RemovedRef(nextNode)
                            LockFreeNode.removedRefUpdater.set(nextNode, removed)
                        }
                        do {
                            // Marking next as removed unlinks this node; fixPrev then repairs the
                            // successor's back link.
                            if (LockFreeNode.nextUpdater.compareAndSet(this, next, removed)) {
                                nextNode.fixPrev()
                                return
                            }
                        } while (LockFreeNode.nextUpdater.get(this) === next)
                    }
                }
                return
            }
            // Another node or state owns the job, so there is nothing to detach.
            if (state !== this) return
            // This node is the job's only state: reset it to the empty active state.
            do {
                if (JobImpl.stateUpdater.compareAndSet(job, state, emptyActiveState)) return
            } while (JobImpl.stateUpdater.get(job) === state)
        }
    }

    override fun toString(): String = "${this::class.java.simpleName}@${hexAddress(this)}[job@${hexAddress(job)}]"

    abstract fun handlesCancelling(): Boolean

    abstract fun handle(cause: Throwable?)
}

// JobChildNode is kotlinx.coroutines' JobNode (a completion handler in a job's node list);
// detachFromJob is its dispose(). Its atomic fields are the library's own, reached through their
// private field updaters.
private typealias RemovedRef = kotlinx.coroutines.internal.Removed
private typealias ParentJob = kotlinx.coroutines.Job

/** A handle whose disposal detaches it from its job (DisposableHandle.dispose). */
private interface ChildHandle : DisposableHandle {
    fun detachFromJob()

    override fun dispose() = detachFromJob()
}

private fun updater(owner: Class<*>, name: String): AtomicReferenceFieldUpdater<Any, Any?> =
    owner.getDeclaredField(name).let {
        it.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        it.get(null) as AtomicReferenceFieldUpdater<Any, Any?>
    }

/** The field updaters of LockFreeLinkedListNode's _next and _removedRef. */
private object LockFreeNode {
    val nextUpdater = updater(LockFreeLinkedListNode::class.java, "_next\$volatile\$FU")
    val removedRefUpdater = updater(LockFreeLinkedListNode::class.java, "_removedRef\$volatile\$FU")
}

/** The field updater of JobSupport's _state. */
private object JobImpl {
    val stateUpdater = updater(JobSupport::class.java, "_state\$volatile\$FU")
}

/** Incomplete.list. */
private fun Incomplete.getListOrNull(): NodeList? = list

/** LockFreeLinkedListNode.correctPrev(null): repairs the back link after a removal. */
private fun LockFreeLinkedListNode.fixPrev() {
    callPrivate("correctPrev", null)
}

/** The empty active state of a job (JobSupport's EMPTY_ACTIVE). */
private val emptyActiveState: Any =
    Class.forName("kotlinx.coroutines.JobSupportKt").getDeclaredField("EMPTY_ACTIVE").let {
        it.isAccessible = true
        it.get(null)
    }

private fun hexAddress(value: Any): String = value.hexAddress
