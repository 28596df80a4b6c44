package app.core;

public interface LayoutScope {
    DensityScale getDensity();

    long getPackedSize();

    LayoutDirection getLayoutDirection();
}
