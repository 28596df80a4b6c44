/*
 * Continuation object for ResultStore.emit. When resumed, it saves the incoming result and
 * re-enters emit with itself, so the suspended call continues from its saved state.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BooleanContinuation extends ContinuationImpl {
    public int state;
    public Object value;
    public final ResultStore owner;
    public BooleanContinuation(final ResultStore owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // Setting the sign bit of state marks this entry into emit as a resumption, not a fresh
        // call.
        state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
