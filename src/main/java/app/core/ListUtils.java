package app.core;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections helpers under the name the decompiled code uses. */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Returns a new sorted list; the input is not reordered, and equal items keep their order.
     */
    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /**
     * Null when the list is empty.
     */
    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    /**
     * Size minus one, so an empty list gives -1.
     */
    public static int lastIndex(List items) {
        return CollectionsKt.getLastIndex(items);
    }
}
