package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The foundation Spacer under the name LoginContent uses. */
public final class Spacers {
    private Spacers() {
    }

    /**
     * All three methods here forward identically, with changed flags 0; they differ only in name.
     */
    public static void Spacer(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    /** The same Spacer under the name DashboardScreen (and SmsLogScreens) uses. */
    public static void spacer(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    /** The same Spacer under the name ServerItemContent uses. */
    public static void space(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
