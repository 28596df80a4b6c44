package app.core;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** RowScope.weight(1f) on the empty modifier, under the name ServerItemContent uses. */
public final class RowItems {
    private RowItems() {
    }

    /**
     * The unchecked cast lets each caller bind the result to its own Modifier-typed variable.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Modifier> T weighted() {
        return (T) RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
    }
}
