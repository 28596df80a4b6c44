package app.core;

public final class ProcessContinuation extends Continuation2 {
    public TaskQueue savedQueue;
    public Object result;
    public int label;
    public final TaskQueue owner;

    public ProcessContinuation(TaskQueue owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override // app.core.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so process continues from label with savedQueue.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
