package app.core;

import java.util.Collection;

/** kotlin.collections.CollectionsKt.addAll under the name ParagraphLayout uses. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Adds every item of source to target. */
    public static boolean addAllTo(Iterable source, Collection target) {
        // The argument order is the reverse of Kotlin's addAll. Returns true only when target
        // changed, so a Set that already holds every item gives false.
        return kotlin.collections.CollectionsKt.addAll(target, source);
    }
}
