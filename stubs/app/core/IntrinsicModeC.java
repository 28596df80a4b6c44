/* Stand-in for one of Compose's three private IntrinsicMinMax enums; only the dead decompiled copy IntrinsicSizeMeasurable uses it. */
package app.core;

public enum IntrinsicModeC {
    Min,
    Max
}
