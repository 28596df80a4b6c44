/*
 * Continuation that stores the value it is resumed with and re-enters SuspendRunner.run with
 * itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Throwable error;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of label, so the state number held in the lower bits survives the
        // re-entry.
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.run(null, null, null, this);
    }

    public ResultContinuation(SuspendContinuation continuation) {
        super(continuation);
    }
}
