/* Stand-in for Compose's Measurable (its measure has a mangled name Java cannot override); only the dead decompiled copy IntrinsicSizeMeasurable uses it. */
package app.core;

public interface IntrinsicSource {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    /** Measures with the packed Constraints. */
    LayoutBox measure(long constraints);

    Object getParentData();
}
