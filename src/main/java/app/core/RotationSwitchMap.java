/*
 * Maps each PathMeasureQuery ordinal to a switch case number: CounterClockwise to 1, Clockwise to
 * 2 and any other constant to 0. A NoSuchFieldError for a missing constant is caught, so the table
 * still builds.
 */
package app.core;

public abstract class RotationSwitchMap {
    public static final int[] $SwitchMap$app$core$PathMeasureQuery;

    static {
        int[] iArr = new int[PathMeasureQuery.values().length];
        try {
            iArr[PathMeasureQuery.CounterClockwise.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PathMeasureQuery.Clockwise.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$core$PathMeasureQuery = iArr;
    }
}
