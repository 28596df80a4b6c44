package app.core;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

/** Compose colour spaces under the names PrefKeys reads. */
public final class ColorSpaces {
    /**
     * Read once when the class loads, so every caller shares this one sRGB instance.
     */
    public static final ColorSpace SRGB = androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb();

    private ColorSpaces() {
    }
}
