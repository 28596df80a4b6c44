package app.core;

import androidx.compose.ui.Modifier;

/** Modifier.Companion (the empty modifier) under the name Options uses. */
public final class ModifierRoot {
    /**
     * The same object as ModifierCompanion.INSTANCE; either one starts a modifier chain.
     */
    public static final Modifier.Companion INSTANCE = Modifier.Companion;

    private ModifierRoot() {
    }
}
