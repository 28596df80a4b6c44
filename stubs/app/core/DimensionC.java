/* Stand-in for one of Compose's three private IntrinsicWidthHeight enums; only the dead decompiled copy IntrinsicSizeMeasurable uses it. */
package app.core;

public enum DimensionC {
    Width,
    Height
}
