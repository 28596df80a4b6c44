/*
 * Lookup table from FocusPhase ordinals to the case numbers 1 to 4, used to switch on a phase; any
 * phase not listed keeps 0.
 */
package app.core;

public abstract class FocusPhaseSwitchMap {
    public static final int[] $SwitchMap$core$FocusPhase;

    static {
        int[] ordinals = new int[FocusPhase.values().length];
        // Each entry is guarded so that a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            ordinals[FocusPhase.ActiveParent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[FocusPhase.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[FocusPhase.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[FocusPhase.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$core$FocusPhase = ordinals;
    }
}
