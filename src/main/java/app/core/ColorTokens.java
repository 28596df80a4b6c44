package app.core;

import androidx.compose.runtime.Composer;

/** The colour scheme under the name ColorTokens (the one scheme lives in AppTheme). */
public final class ColorTokens {
    private ColorTokens() {
    }

    /**
     * Adds nothing of its own: the result is exactly AppTheme.colors for this composer.
     */
    public static AppColors colors(Composer composer) {
        return AppTheme.colors(composer);
    }
}
