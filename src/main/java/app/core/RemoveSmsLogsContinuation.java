package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State of CallLogStore.removeSmsLogs while it waits for the stored list or for the save.
 */
public final class RemoveSmsLogsContinuation extends ContinuationImpl {
    /**
     * label records where removeSmsLogs suspended. store, address, group and slot keep its locals
     * across the suspension.
     */
    public int label;
    public Object result;
    public CallLogStore store;
    public String address;
    public boolean group;
    public int slot;
    public final CallLogStore owner;

    public RemoveSmsLogsContinuation(CallLogStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so the store continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // The arguments are null, false and 0 because the resumed call reads its saved values from
        // this object.
        return this.owner.removeSmsLogs(null, false, 0, this);
    }
}
