package app.core;

/** Size(width, height) as its packed value, under the name ProgressBarDrawer uses. */
public final class Sizes {
    private Sizes() {
    }

    /** Two floats packed as Compose packs Size, Offset and CornerRadius: the first in the high 32 bits. */
    public static long of(float first, float second) {
        // The mask stops sign extension: without it, a negative second such as -1f would fill the
        // high half with ones and overwrite first.
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
