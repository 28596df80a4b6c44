/*
 * Maps WriteMode ordinals to switch case numbers: LIST to 1, MAP to 2, POLY_OBJ to 3, any other
 * constant to 0; a missing constant leaves its slot at 0 instead of failing class initialisation.
 */
package app.core;

public abstract class WriteModeSwitchMap {
    public static final int[] $SwitchMap$app$core$WriteMode;

    static {
        int[] ordinals = new int[WriteMode.values().length];
        try {
            ordinals[WriteMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WriteMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WriteMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$WriteMode = ordinals;
    }
}
