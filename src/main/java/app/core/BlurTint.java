package app.core;

import dev.chrisbanes.haze.HazeTint;

/** HazeTint's unspecified value under the name PrefKeys reads it. */
public final class BlurTint {
    /**
     * This is a marker for "no tint given". Compare against it rather than reading its values.
     */
    public static final HazeTint UNSPECIFIED = HazeTint.UNSPECIFIED;

    private BlurTint() {
    }
}
