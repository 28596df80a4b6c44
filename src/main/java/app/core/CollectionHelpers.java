package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** joinToString with the library's default-argument mask (bit 2 prefix, 4 postfix, 32 transform). */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // Mask bit 1 defaults the separator to ", ". The limit of -1 means no truncation, so "..."
        // is never used; for example, mask 6 with "; " gives "a; b".
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
