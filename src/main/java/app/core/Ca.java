package app.core;

import kotlin.collections.CollectionsKt;

/** Forwards to Kotlin's collectionSizeOrDefault. */
public final class Ca {
    private Ca() {
    }

    public static int e0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
