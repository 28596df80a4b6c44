package app.core;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** ColumnScope.weight with the scope passed first (R8's form), under the name SmsLogScreens uses. */
public final class ColumnScopeHolder {
    /** The column scope (PrefKeys): stands for ColumnScopeInstance in weight below. */
    public static final ColumnScopeHolder INSTANCE = new ColumnScopeHolder();

    private ColumnScopeHolder() {
    }

    /**
     * Uses the scope it is given; fill is always true, as in weight's default.
     */
    public static Modifier weight(ColumnScopeInstance scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }

    /** ColumnScope.weight on the column scope PrefKeys holds as INSTANCE. */
    public static Modifier weight(ColumnScopeHolder scope, Modifier modifier, float weight) {
        // The scope argument is never read, so any holder, even null, gets the library instance's
        // weight.
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
