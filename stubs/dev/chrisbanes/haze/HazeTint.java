/* Stand-in for the Haze library (see HazeState): a tint colour and its blend mode. */
package dev.chrisbanes.haze;

public final class HazeTint {
    public static final HazeTint UNSPECIFIED = new HazeTint(16L, 3);

    /** The tint colour as a packed Compose Color. */
    public final long color;
    /** A Compose BlendMode value (3 = SrcOver). */
    public final int blendMode;

    public HazeTint(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
