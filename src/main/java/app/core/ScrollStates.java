package app.core;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

/** rememberScrollState() for the Kotlin hosts that are handed the composer (ResultKt). */
public final class ScrollStates {
    private ScrollStates() {
    }

    /** rememberScrollState(initial = 0). */
    public static ScrollState remember(Composer composer) {
        // The trailing 1 is the defaults mask: initial takes its default, zero.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
