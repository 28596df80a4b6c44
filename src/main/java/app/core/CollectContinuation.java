package app.core;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ChannelCollector owner;

    public CollectContinuation(ChannelCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // app.core.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so collect continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
