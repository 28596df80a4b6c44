package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Forwards to kotlin.collections.CollectionsKt under the name the decompiled code calls. */
public final class Lists {
    private Lists() {
    }

    /** listOf(elements): a read-only list of the elements. */
    public static <T> List<T> listOf(T... elements) {
        // An empty argument list gives an empty list.
        return CollectionsKt.listOf(elements);
    }
}
