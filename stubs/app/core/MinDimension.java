package app.core;

/**
 * Stand-in (stubs/) for the R8-merged size helper ColorFilterDrawer's dead copy calls: the smaller
 * side of a packed size. Only dead decompiled copies use it.
 */
public final class MinDimension {
    private MinDimension() {
    }

    public static float of(long packedSize) {
        return Math.min(SizeMetrics.width(packedSize), SizeMetrics.height(packedSize));
    }
}
