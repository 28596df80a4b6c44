package app.core;

/** kotlin.collections.CollectionsKt members under the names Arrangement uses. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** The collection's size, or the default for an Iterable that is not a Collection. */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        // An Iterable that is not a Collection gives defaultSize, while a list of 3 gives 3.
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
