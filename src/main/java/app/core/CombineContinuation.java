package app.core;

import kotlin.coroutines.Continuation;

public final class CombineContinuation<SuspendLock, StateCell> extends Continuation2 {
    public SuspendLock first;
    public SuspendLock second;
    public StateCell state;
    public Object result;
    public int label;
    public final StreamCombiner owner;

    public CombineContinuation(StreamCombiner owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override // app.core.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so combine continues from label with first, second
        // and state restored.
        this.label |= Integer.MIN_VALUE;
        return this.owner.combine(null, this);
    }
}
