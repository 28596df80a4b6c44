package app.core;

import androidx.compose.runtime.Composer;

/** Composer.Companion.Empty, the marker of an empty remembered slot. */
public final class ComposerCompanion {
    /**
     * Both fields hold the same object, so either one compares equal by identity.
     */
    public static final Object EMPTY = Composer.Companion.getEmpty();
    // ScreenContent2
    public static final Object Empty = EMPTY;

    private ComposerCompanion() {
    }
}
