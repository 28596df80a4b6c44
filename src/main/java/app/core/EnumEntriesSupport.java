package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Forwards to kotlin.enums.EnumEntriesKt under the name the decompiled code calls. */
public final class EnumEntriesSupport {
    private EnumEntriesSupport() {
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        // The returned list is read-only and keeps the given array's order.
        return EnumEntriesKt.enumEntries(entries);
    }
}
