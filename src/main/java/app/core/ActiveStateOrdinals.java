/*
 * Builds a table from each FocusMode ordinal to a case number: Active 1, Captured 2, ActiveParent
 * 3, Inactive 4, and 0 for any other constant.
 */
package app.core;

public abstract class ActiveStateOrdinals {
    public static final int[] $SwitchMap$app$core$FocusMode;

    static {
        int[] ordinals = new int[FocusMode.values().length];
        try {
            // Each store sits in its own try, so a FocusMode constant missing at run time leaves
            // its slot at 0 instead of failing class setup.
            ordinals[FocusMode.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FocusMode.Captured.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FocusMode.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FocusMode.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$FocusMode = ordinals;
    }
}
