package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.galsaza.smkconnect.data.CallLogEntry;

/**
 * State of CallLogStore.addCallLog while it waits for the stored list or for the save.
 */
public final class AddCallLogContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public CallLogStore store;
    public CallLogEntry entry;
    public final CallLogStore owner;

    public AddCallLogContinuation(CallLogStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so the store continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back makes addCallLog continue from the saved label instead of
        // starting over; the entry argument is null on that path.
        return this.owner.addCallLog(null, this);
    }
}
