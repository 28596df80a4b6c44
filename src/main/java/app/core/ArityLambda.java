package app.core;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda (a lambda's base class with its arity) under the name DialogAction and Options extend. */
public abstract class ArityLambda extends Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}
