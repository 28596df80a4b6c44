package app.core;

import android.graphics.ColorFilter;

/**
 * Stand-in (stubs/) for Compose's BlendModeColorFilter built from its native filter (that
 * constructor is private). Only dead decompiled copies use it (ColorFilterDrawer).
 */
public final class ColorFilterData {
    public final long color;
    public final int blendMode;
    public final ColorFilter nativeColorFilter;

    public ColorFilterData(long color, int blendMode, ColorFilter nativeColorFilter) {
        this.color = color;
        this.blendMode = blendMode;
        this.nativeColorFilter = nativeColorFilter;
    }
}
