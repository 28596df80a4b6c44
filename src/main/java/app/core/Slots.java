package app.core;

import androidx.compose.runtime.Composer;

/** Composer.Empty (the not-yet-remembered marker) under the name LoginContent uses. */
public final class Slots {
    /**
     * Compare slot values with this by identity to tell a slot that has not been remembered yet.
     */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private Slots() {
    }
}
