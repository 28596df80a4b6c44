package app.core;

/**
 * Holds the default color, which is black.
 */
public abstract class ColorDefaults {
    public static final long defaultColor;

    static {
        int marker = Colors.MARKER;
        defaultColor = Colors.BLACK;
    }

    /** The same default under the names TransformState reads. */
    public static final int DEFAULT_FLAG = Colors.MARKER;
    public static final long DEFAULT_COLOR = defaultColor;
}
