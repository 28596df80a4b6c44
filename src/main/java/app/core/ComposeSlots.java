package app.core;

import androidx.compose.runtime.Composer;

/** Composer.Empty (the not-yet-remembered marker) under the name Options uses. */
public final class ComposeSlots {
    /**
     * Compare by identity: a slot read equal to this has nothing remembered yet.
     */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposeSlots() {
    }
}
