package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State of CallLogStore.setCallStatus while it waits for the stored list or for the save.
 */
public final class SetCallStatusContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public CallLogStore store;
    public long id;
    public int status;
    public final CallLogStore owner;

    public SetCallStatusContinuation(CallLogStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kept so that, on resume, the store can read the value it was waiting for.
        this.result = obj;
        // The sign bit marks a resumed call, so the store continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the same method with this continuation; on a resumed call the state saved in
        // these fields counts.
        return this.owner.setCallStatus(0L, 0, this);
    }
}
