/*
 * Continuation frame for a suspending call to Suspends.await. owner, pending and label hold state
 * across suspension, and resuming stores the result and re-enters await with this frame.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public StateOwner owner;
    public PendingWork pending;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed, so await continues from label rather
        // than starting over.
        this.label |= 0x80000000;
        return Suspends.await(null, 0L, this);
    }

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }
}
