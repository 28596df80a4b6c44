package app.core;

import androidx.compose.runtime.changelist.Operation;

/** The change list's DeactivateCurrentGroup operation under the name Options uses. */
public final class DeactivateGroupOp {
    /**
     * This holds the runtime's own singleton, so identity comparisons against it still match.
     */
    public static final Operation INSTANCE = Operation.DeactivateCurrentGroup.INSTANCE;

    private DeactivateGroupOp() {
    }
}
