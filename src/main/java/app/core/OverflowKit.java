package app.core;

import androidx.compose.foundation.layout.FlowLayoutOverflow;
import java.lang.reflect.Field;
import kotlin.jvm.functions.Function1;

/**
 * FlowLayoutOverflow's settings, which the library keeps in private fields without accessors
 * (PrefKeys.TabRow reads them as its inlined FlowRow did).
 */
public final class OverflowKit {
    private OverflowKit() {
    }

    private static Object read(FlowLayoutOverflow overflow, String name) {
        try {
            // The names must match the library's private fields. If one is renamed, the read fails
            // and is rethrown as IllegalStateException naming the field.
            Field field = FlowLayoutOverflow.class.getDeclaredField(name);
            // setAccessible is required because these fields have no public accessor.
            field.setAccessible(true);
            return field.get(overflow);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("FlowLayoutOverflow." + name, e);
        }
    }

    public static int minLines(FlowLayoutOverflow overflow) {
        return (Integer) read(overflow, "minLinesToShowCollapse");
    }

    public static int minCrossSize(FlowLayoutOverflow overflow) {
        return (Integer) read(overflow, "minCrossAxisSizeToShowCollapse");
    }

    /** The "see more" indicator factory, or null. */
    public static Function1 expandIndicator(FlowLayoutOverflow overflow) {
        return (Function1) read(overflow, "seeMoreGetter");
    }

    /** The "collapse" indicator factory, or null. */
    public static Function1 collapseIndicator(FlowLayoutOverflow overflow) {
        return (Function1) read(overflow, "collapseGetter");
    }
}
