package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes the owner's suspend state machine with the delivered result.
 */
public final class SuspendDelegate extends ContinuationImpl {
    public SuspendOwner callee;
    public final SuspendOwner owner;
    public Object result;
    public int stateBits;

    public SuspendDelegate(SuspendOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * The result is stored before the bit is set and before re-entering run, so the owner sees
     * both on resume.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed for the owner's state machine.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
