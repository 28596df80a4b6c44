package app.core;

import androidx.compose.runtime.SlotTableKt;
import java.lang.reflect.Method;

/** Slot-table group flag reads that the runtime keeps private (SlotTableKt.containsMark). */
public final class GroupFlags {
    private GroupFlags() {
    }

    /** Whether the group at an address already records a marked group inside it. */
    public static boolean hasMark(int[] groups, int address) {
        try {
            // The method is looked up on every call and not cached. If it is missing or renamed,
            // this throws IllegalStateException with the cause attached.
            Method method = SlotTableKt.class.getDeclaredMethod("containsMark", int[].class, int.class);
            method.setAccessible(true);
            // The method is static, so the receiver is null.
            return (Boolean) method.invoke(null, groups, address);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("SlotTableKt.containsMark", e);
        }
    }
}
