package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin list builders under the names PrefKeys uses. */
public final class CollectionKit {
    private CollectionKit() {
    }

    /** buildList's builder. */
    @SuppressWarnings("unchecked")
    public static <T extends List> T newList() {
        // The builder stays mutable until build is called.
        return (T) CollectionsKt.createListBuilder();
    }

    /** Seals a buildList builder into the read-only list. */
    @SuppressWarnings("unchecked")
    public static <T extends List> T build(List builder) {
        // After build, the list is read-only and adding to it throws.
        return (T) CollectionsKt.build(builder);
    }

    /** listOf(element). */
    public static List singletonList(Object element) {
        // A read-only list of exactly one element.
        return CollectionsKt.listOf(element);
    }
}
