/*
 * Continuation used by ResultStore.emit: on resume it saves the result, flags its label and
 * re-enters emit with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationStateMachine extends ContinuationImpl {
    public int label;
    public final ResultStore store;

    public Object result;

    public ContinuationStateMachine(ResultStore store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells emit it is being resumed with this continuation rather than called
        // afresh, the usual Kotlin state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return this.store.emit(null, this);
    }
}
