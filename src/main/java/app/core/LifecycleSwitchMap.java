/*
 * Table from LifecycleEvent ordinals to case numbers 1 to 7 for switch statements over that enum.
 * Each assignment catches NoSuchFieldError, so a constant missing at run time leaves its slot at 0
 * instead of failing class initialisation.
 */
package app.core;

public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$app$core$LifecycleEvent;

    static {
        // Sized by the enum's constant count, so each ordinal is a valid index; unassigned slots
        // stay 0.
        int[] mapping = new int[LifecycleEvent.values().length];
        try {
            mapping[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LifecycleEvent.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LifecycleEvent.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LifecycleEvent.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LifecycleEvent.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$core$LifecycleEvent = mapping;
    }
}
