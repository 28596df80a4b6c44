/*
 * Coroutine continuation for SuspendHelpers.runBlock. On resumption invokeSuspend stores the value
 * in result, sets the sign bit of label and calls runBlock again with two nulls and this object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RunContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.runBlock(null, null, this);
    }

    public RunContinuation(Continuation continuation) {
        super(continuation);
    }
}
