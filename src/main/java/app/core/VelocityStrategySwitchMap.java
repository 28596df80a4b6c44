/*
 * Maps VelocityStrategy ordinals to switch case numbers: Impulse to 1, Lsq2 to 2, any other
 * constant to 0; a missing constant leaves its slot at 0 instead of failing class initialisation.
 */
package app.core;

public abstract class VelocityStrategySwitchMap {
    public static final int[] $SwitchMap$app$core$VelocityStrategy;

    static {
        int[] ordinals = new int[VelocityStrategy.values().length];
        try {
            ordinals[VelocityStrategy.Impulse.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VelocityStrategy.Lsq2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$VelocityStrategy = ordinals;
    }
}
