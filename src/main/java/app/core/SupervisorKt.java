package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Forwards to Kotlin's enum entries factory. */
public final class SupervisorKt {
    private SupervisorKt() {
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        // The entries follow the order of the array passed in, normally the declaration order from
        // values().
        return EnumEntriesKt.enumEntries(values);
    }
}
