/* Stand-in for the Haze library (see HazeState): how an effect area is blurred and tinted. */
package dev.chrisbanes.haze;

import java.util.Collections;
import java.util.List;

public final class HazeStyle {
    public static final HazeStyle UNSPECIFIED =
            new HazeStyle(16L, Collections.emptyList(), Float.NaN, -1.0F, HazeTint.UNSPECIFIED);

    public final long backgroundColor;
    public final List<HazeTint> tints;
    public final float blurRadius;
    public final float noiseFactor;
    public final HazeTint fallbackTint;

    public HazeStyle(long backgroundColor, List<HazeTint> tints, float blurRadius, float noiseFactor,
            HazeTint fallbackTint) {
        this.backgroundColor = backgroundColor;
        this.tints = tints;
        this.blurRadius = blurRadius;
        this.noiseFactor = noiseFactor;
        this.fallbackTint = fallbackTint;
    }
}
