package app.core;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base class under the name the decompiled lambdas (PlaceableLayoutAction, SelectionUpdateAction) extend. */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
