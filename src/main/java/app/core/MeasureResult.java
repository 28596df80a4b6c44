package app.core;

/**
 * Subclasses supply the measured layout as RectFValues through getLayout.
 */
public abstract class MeasureResult {
    public abstract RectFValues getLayout();
}
