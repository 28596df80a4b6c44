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
}
