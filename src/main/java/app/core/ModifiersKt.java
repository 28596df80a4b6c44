package app.core;

import androidx.compose.ui.Modifier;

/** The empty modifier under the name ScreenContent uses. */
public final class ModifiersKt {
    private ModifiersKt() {
    }

    public static Modifier defaultModifier() {
        // The same object on every call, so chains built from it start empty.
        return Modifier.Companion;
    }
}
