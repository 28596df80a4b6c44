package app.core;

import dev.chrisbanes.haze.HazeStyle;

/** HazeStyle's unspecified value under the name PrefKeys reads it. */
public final class BlurStyle {
    /**
     * This is a marker for "no style given". Compare against it rather than reading its values.
     */
    public static final HazeStyle UNSPECIFIED = HazeStyle.UNSPECIFIED;

    private BlurStyle() {
    }
}
