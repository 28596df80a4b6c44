/*
 * Coroutine continuation for SuspendSource.awaitNext, with extra slots parent and owner2. On
 * resumption invokeSuspend stores the value in result, sets the sign bit of label and calls
 * awaitNext again with 0L and this object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public SuspendSource parent;
    public long owner2;
    public Object result;
    public int label;
    public final SuspendSource owner;

    public FlowContinuation(SuspendSource owner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitNext(0L, this);
    }
}
