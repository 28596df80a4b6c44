package app.core;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the marker of a slot with no remembered value yet. */
public final class ComposerConstants {
    /**
     * Compare with ==: a slot equal to this was never remembered.
     */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerConstants() {
    }
}
