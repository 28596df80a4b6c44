package app.core;

import kotlin.jvm.functions.Function2;

/** A composable body or two-argument callback of the app (decompiled lambda classes implement it). */
public interface ContentFunction<P1, P2, R> extends Function2<P1, P2, R> {
    /** invoke under its decompiled name: classes that override i(a, b) keep it (add invoke calling i). */
    default R i(P1 first, P2 second) {
        // This forwards to invoke, so implementing invoke alone also makes i work.
        return invoke(first, second);
    }
}
