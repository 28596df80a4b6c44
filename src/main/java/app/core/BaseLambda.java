package app.core;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda (a lambda's base class with its arity) under the name ScreenUpdate extends. */
public abstract class BaseLambda extends Lambda {
    public BaseLambda(int arity) {
        super(arity);
    }
}
