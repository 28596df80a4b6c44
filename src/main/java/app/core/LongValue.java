package app.core;

/**
 * Offset's x and y for a packed Long, for Java (ParagraphLayout).
 */
public final class LongValue {
    private LongValue() {
    }

    /**
     * Both halves come from one long; OffsetBits holds the layout.
     */
    public static float getX(long offset) {
        return OffsetBits.x(offset);
    }

    public static float getY(long offset) {
        return OffsetBits.y(offset);
    }
}
