package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** List lookups under the names (and R8 argument order) PrefKeys uses. */
public final class ListKit {
    private ListKit() {
    }

    /**
     * Returns null for an empty list, and also when the first element is itself null.
     */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * Returns null when index is negative or not below the size, instead of throwing. Note that
     * the index comes first.
     */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
