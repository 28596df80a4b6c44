package app.core;

import kotlin.collections.CollectionsKt;

/** collectionSizeOrDefault under the name PrefKeys uses. */
public final class IterableKit {
    private IterableKit() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        // Returns a Collection's size, and defaultSize for any other Iterable.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
