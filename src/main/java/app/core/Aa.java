package app.core;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Forwards to kotlin.collections.CollectionsKt under the name the decompiled code calls. */
public final class Aa {
    private Aa() {
    }

    /** take(list, n): the first n elements. */
    public static List t0(int n, Iterable list) {
        return CollectionsKt.take(list, n);
    }

    /** first + second as one new list. */
    public static List q0(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }
}
