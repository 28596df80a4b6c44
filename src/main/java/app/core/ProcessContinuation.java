/*
 * Coroutine continuation for TaskQueue.process, with a savedQueue slot. On resumption
 * invokeSuspend stores the value in result, sets the sign bit of label and calls process again
 * with this object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public TaskQueue savedQueue;
    public Object result;
    public int label;
    public final TaskQueue owner;

    public ProcessContinuation(TaskQueue owner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
