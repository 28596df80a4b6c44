/*
 * Resumes a suspended ResultStore.emit call, keeping the step result in L$0.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmptyStringContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ResultStore this$0;

    public EmptyStringContinuation(ResultStore resultStore, Continuation continuation) {
        super(continuation);
        this.this$0 = resultStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Setting the sign bit marks this as a resumption, so emit re-enters its state machine
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
