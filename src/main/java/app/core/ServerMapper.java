package app.core;

import kotlin.jvm.functions.Function1;

/** A one-argument callback of the app (decompiled lambda classes implement it). */
public interface ServerMapper<P1, R> extends Function1<P1, R> {
    /** invoke(value) for callers that hand the callback a value as a consumer (EventForwarder). */
    default void accept(P1 value) {
        // The result of invoke is dropped; only its side effects count.
        invoke(value);
    }
}
