package app.core;

public final class FloatContinuation extends Continuation2 {
    public Object value;
    public FloatHandler callback;
    public int state;
    public final FloatHandler owner;

    public FloatContinuation(FloatHandler owner, Continuation2 continuation2) {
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
