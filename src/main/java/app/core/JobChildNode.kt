package app.core

internal abstract class JobChildNode : LockFreeNode(), ChildHandle, Incomplete {
    lateinit var job: JobImpl
    open val parent: ParentJob get() = job
    override fun isActive(): Boolean = true
    override fun getListOrNull(): NodeList? = null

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
                        val nextNode = next as LockFreeNode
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
