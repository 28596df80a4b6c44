package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Compose UI helpers under the name AudioToggleRow and ContentInvoker use. */
public final class ComposeUi {
    private ComposeUi() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        // Resolves composed modifiers against this composer, so it must be the composer currently
        // composing.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * Image(painter, contentDescription = null, modifier, alignment, contentScale, alpha, colorFilter)
     * under the name ContentInvoker calls (R8 dropped the always-null description); the flags are Image's.
     */
    public static void image(androidx.compose.ui.graphics.painter.Painter painter, Modifier modifier, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.layout.ContentScale contentScale, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter,
            Composer composer, int changed, int defaults) {
        // contentDescription is always null, so the image carries no accessibility description.
        androidx.compose.foundation.ImageKt.Image(painter, null, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
