package app.core;

import androidx.compose.runtime.Composer;

/** Composer.Empty (the not-yet-remembered marker) under the name AudioToggleRow uses. */
public final class ComposerValues {
    /**
     * A slot read equal to this holds no value yet, so the caller must create one.
     */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerValues() {
    }
}
