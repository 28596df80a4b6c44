/*
 * Switch table over Layout.Alignment ordinals in which only ALIGN_CENTER maps to 1. Every other
 * slot stays 0, and a missing constant is tolerated.
 */
package app.core;

import android.text.Layout;

public abstract class TextAlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] mapping = new int[Layout.Alignment.values().length];
        try {
            mapping[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$text$Layout$Alignment = mapping;
    }
}
