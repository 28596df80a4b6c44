package app.core;

public interface LayoutMeasurer {
    MeasureResult measure(long size, LayoutDirection layoutDirection, DensityScale density);
}
