package app.core;

import androidx.compose.runtime.Composer;

/** Composer.Empty (the not-yet-remembered marker) under the name ScreenContent uses. */
public final class ComposerKt {
    /**
     * Compare with ==: a slot equal to this has no remembered value yet.
     */
    public static final Object Empty = Composer.Companion.getEmpty();

    private ComposerKt() {
    }
}
