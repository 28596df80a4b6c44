/*
 * Converts between Compose-style color filter values (a packed long color plus an int blend mode)
 * and Android's platform BlendModeColorFilter, in both directions. createColorFilter builds a
 * platform filter from the Compose values. toColorFilterData takes a platform filter and hands
 * back the Compose BlendModeColorFilter that wraps it. Both methods are reached through the shared
 * INSTANCE singleton.
 */
package app.core;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;

public final class BlendModeConverter {
    public static final BlendModeConverter INSTANCE = new BlendModeConverter();

    /**
     * Calls ColorFilterFactory.ensureAvailable before building the filter, so that check always
     * runs first. The packed long color is turned into an ARGB int and the int mode into a
     * platform BlendMode, because the platform constructor takes only those forms.
     */
    public final BlendModeColorFilter createColorFilter(final long color, final int blendMode) {
        ColorFilterFactory.ensureAvailable();
        return ColorFilterFactory.newBlendModeColorFilter(LaunchKt.toArgb(color), BlendModeMapper.toAndroidBlendMode(blendMode));
    }

    public final androidx.compose.ui.graphics.BlendModeColorFilter toColorFilterData(final BlendModeColorFilter blendModeColorFilter) {
        // Reads the filter's ARGB int color back into the packed long form used by the Compose
        // side.
        final long c = LaunchKt.colorFromArgb(blendModeColorFilter.getColor());
        final BlendMode blendMode = blendModeColorFilter.getMode();
        int alphaBlend = 0;
        switch (blendMode) {
            default: {
                alphaBlend = 3;
                break;
            }
            case HUE: {
                alphaBlend = 25;
                break;
            }
            case HARD_LIGHT: {
                alphaBlend = 20;
                break;
            }
            case EXCLUSION: {
                alphaBlend = 23;
                break;
            }
            case DST_ATOP: {
                alphaBlend = 10;
                break;
            }
            case CLEAR: {
                break;
            }
            case COLOR: {
                alphaBlend = 27;
                break;
            }
            case COLOR_DODGE: {
                alphaBlend = 18;
                break;
            }
            case COLOR_BURN: {
                alphaBlend = 19;
                break;
            }
            case DARKEN: {
                alphaBlend = 16;
                break;
            }
            case DIFFERENCE: {
                alphaBlend = 22;
                break;
            }
            case DST: {
                alphaBlend = 2;
                break;
            }
            case DST_OVER: {
                alphaBlend = 4;
                break;
            }
            case DST_IN: {
                alphaBlend = 6;
                break;
            }
            case DST_OUT: {
                alphaBlend = 8;
                break;
            }
            case LIGHTEN: {
                alphaBlend = 17;
                break;
            }
            case LUMINOSITY: {
                alphaBlend = 28;
                break;
            }
            case MODULATE: {
                alphaBlend = 13;
                break;
            }
            case OVERLAY: {
                alphaBlend = 15;
                break;
            }
            case MULTIPLY: {
                alphaBlend = 24;
                break;
            }
            case PLUS: {
                alphaBlend = 12;
                break;
            }
            case SATURATION: {
                alphaBlend = 26;
                break;
            }
            case SCREEN: {
                alphaBlend = 14;
                break;
            }
            case SOFT_LIGHT: {
                alphaBlend = 21;
                break;
            }
            case SRC: {
                alphaBlend = 1;
                break;
            }
            case SRC_ATOP: {
                alphaBlend = 9;
                break;
            }
            case SRC_IN: {
                alphaBlend = 5;
                break;
            }
            case SRC_OUT: {
                alphaBlend = 7;
                break;
            }
            case XOR: {
                alphaBlend = 11;
                break;
            }
        }
        // The result wraps the same platform filter through asComposeColorFilter rather than
        // building a new one from the values read above. It is then cast to Compose's
        // BlendModeColorFilter type.
        return (androidx.compose.ui.graphics.BlendModeColorFilter) AndroidColorFilter_androidKt.asComposeColorFilter(blendModeColorFilter);
    }
}
