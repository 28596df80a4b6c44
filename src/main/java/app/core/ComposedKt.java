package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Modifier materialisation under the name ScreenContent uses. */
public final class ComposedKt {
    private ComposedKt() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        // Same call as ComposeUi.materializeModifier; use the composer currently composing.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
