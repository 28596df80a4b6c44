package app.core;

import androidx.compose.ui.Modifier;

/** The empty modifier, Modifier.Companion. */
public final class ModifierCompanion {
    /**
     * Chaining onto it with then yields just the other modifier.
     */
    public static final Modifier.Companion INSTANCE = Modifier.Companion;

    private ModifierCompanion() {
    }
}
