package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** updateChangedFlags under the name ContentInvoker uses. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        // Compose's updateChangedFlags adjusts the stored flags before a composable is called
        // again from its restart block.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
