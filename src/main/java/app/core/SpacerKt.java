package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The foundation Spacer under the name ScreenContent uses. */
public final class SpacerKt {
    private SpacerKt() {
    }

    /**
     * Same forwarding as Spacer.Spacer, with changed flags 0.
     */
    public static void spacer(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
