package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Modifier materialisation under the name AccountScreen uses. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        // Returns a modifier with composed elements expanded; the input is left unchanged.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
