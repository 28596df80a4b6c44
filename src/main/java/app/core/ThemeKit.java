package app.core;

import androidx.compose.runtime.Composer;

/** The colour scheme under the name ThemeKit (the one scheme lives in AppTheme). */
public final class ThemeKit {
    private ThemeKit() {
    }

    /** Typed by the caller's variable (PrefKeys names the scheme under its own name). */
    @SuppressWarnings("unchecked")
    public static <T extends AppColors> T colors(Composer composer) {
        // Unchecked cast: a caller variable of an AppColors subtype that the scheme is not fails
        // at the call site.
        return (T) AppTheme.colors(composer);
    }
}
