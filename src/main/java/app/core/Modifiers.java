package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Modifier materialisation under the name ServerItemContent uses; typed as the caller's variable. */
public final class Modifiers {
    private Modifiers() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Modifier> T materialize(Composer composer, Modifier modifier) {
        // Unchecked cast to the caller's type; a mismatch fails where the result is assigned.
        return (T) ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
