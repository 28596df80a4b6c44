package app.core;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** RowScope.weight(1f) on the empty modifier, under the name SmsLogScreens uses. */
public final class RowModifiers {
    private RowModifiers() {
    }

    public static Modifier fillWeight() {
        // Weight 1 with fill true: the child takes all width left after unweighted siblings.
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
    }
}
