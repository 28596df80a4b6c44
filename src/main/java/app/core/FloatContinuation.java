/*
 * Continuation object for FloatHandler.handle. Resuming stores the result in value, sets the sign
 * bit of state and re-enters handle with this object, passing 0.0f as the float argument.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloatContinuation extends ContinuationImpl {
    public Object value;
    public FloatHandler callback;
    public int state;
    public final FloatHandler owner;

    public FloatContinuation(FloatHandler owner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.handle(0.0f, this);
    }
}
