package app.core;

import androidx.compose.runtime.Composer;

/** Composer.Empty (the not-yet-remembered marker) under the name AccountScreen uses. */
public final class ComposerKeys {
    /**
     * Compare by identity: equality with this means the slot holds nothing yet.
     */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerKeys() {
    }
}
