package app.core;

import java.util.Collection;
import java.util.List;

/** kotlin.collections.CollectionsKt.plus under the names the decompiled code uses (ParagraphLayout, DispatchTask.kt). */
public final class ListOps {
    private ListOps() {
    }

    /** A new list of first's items followed by second's (an ArrayList, typed as the caller's variable). */
    @SuppressWarnings("unchecked")
    public static <T extends List> T plus(Collection first, Iterable second) {
        // The cast is unchecked: if T is a list type the result is not, the ClassCastException
        // appears at the caller's assignment.
        return (T) kotlin.collections.CollectionsKt.plus(first, second);
    }

    /** Same as plus, for Kotlin callers. */
    public static List concat(Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
