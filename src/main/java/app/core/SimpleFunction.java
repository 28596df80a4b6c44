package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A one-argument callback; kind 8 takes the permission request's result and keeps nothing of it. */
public final class SimpleFunction extends Lambda implements Function1 {
    public final int kind;

    public SimpleFunction(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        // kind is never read here; every instance ignores its argument and returns Unit.
        return Unit.INSTANCE;
    }
}
