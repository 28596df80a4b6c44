package app.core;

/** CornerRadius(x, y) as its packed value, under the name ProgressBarDrawer uses. */
public final class Radii {
    private Radii() {
    }

    public static long of(float x, float y) {
        // x is the horizontal radius and y the vertical one; equal values give circular corners.
        return Sizes.of(x, y);
    }
}
