package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's FunctionReferenceImpl (a function reference's base class) with the constructors the
 * decompiled references call; the bound one takes its arguments in R8's order.
 */
public abstract class Holder2 extends FunctionReferenceImpl {
    public Holder2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** A reference bound to [receiver]. */
    public Holder2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        // The arguments are reordered into FunctionReferenceImpl's order: the receiver comes after
        // arity, and flags moves to the end.
        super(arity, receiver, owner, name, signature, flags);
    }
}
