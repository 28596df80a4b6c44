/*
 * Coroutine continuation for StreamCombiner.combine. Beside result and label it has three slots,
 * first, second and state, typed by the class's type parameters. On resumption invokeSuspend
 * stores the value, sets the sign bit of label and calls combine again with null and this object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CombineContinuation<SuspendLock, StateCell> extends ContinuationImpl {
    public SuspendLock first;
    public SuspendLock second;
    public StateCell state;
    public Object result;
    public int label;
    public final StreamCombiner owner;

    public CombineContinuation(StreamCombiner owner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.combine(null, this);
    }
}
