package app.core;

import androidx.compose.runtime.Composer;

/** Composer.Empty (the not-yet-remembered marker) under the name DashboardScreen uses. */
public final class ComposerSentinels {
    /**
     * Check a remembered slot against this by identity before using its value.
     */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerSentinels() {
    }
}
