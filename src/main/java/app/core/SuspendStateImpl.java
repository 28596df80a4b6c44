package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation that feeds a resumed result back into the owner's handler.
 */
public final class SuspendStateImpl extends ContinuationImpl {
    public final SuspendHandler owner;
    public Object result;
    public int stateBits;

    public SuspendStateImpl(SuspendHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed for the owner's state machine.
        this.stateBits |= Integer.MIN_VALUE;
        // A null first argument is passed when resuming; the owner reads the real outcome from
        // result.
        return this.owner.handle(null, this);
    }
}
