package app.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer under the name ScreenContent2 uses (composer first, no changed flags). */
public final class Spacer {
    private Spacer() {
    }

    /**
     * The composer comes first here; foundation's Spacer takes the modifier first, with 0 as the
     * changed flags.
     */
    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
