package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Updater.set under the name DashboardScreen and Options use. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Sets a layout-node property when the node is new or the value changed. */
    public static void set(Object value, Composer composer, Function2 setter) {
        // This only forwards. The rule of skipping unchanged values lives in Updater.set.
        Updater.set(value, composer, setter);
    }
}
