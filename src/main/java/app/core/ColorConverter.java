/*
 * Converts CIE XYZ colours to packed sRGB ints: a linear matrix transform, then the sRGB transfer
 * curve, then scaling to 0..255 with clamping.
 */
package app.core;

import android.graphics.Color;

public abstract class ColorConverter {
    static {
        new ThreadLocal<>();
    }

    /** Converts a CIE XYZ color (0..100 scale) to an sRGB color int. */
    public static int xyzToColor(double x, double y, double z) {
        // Rows of the XYZ-to-linear-sRGB matrix, divided by 100 to bring each component to about
        // 0..1. D65 white (95.047, 100, 108.883) gives about 1.0 for each.
        double linearR = ((-0.4986d) * z + ((-1.5372d) * y + 3.2406d * x)) / 100.0d;
        double linearG = (0.0415d * z + (1.8758d * y + (-0.9689d) * x)) / 100.0d;
        double linearB = (1.057d * z + ((-0.204d) * y + 0.0557d * x)) / 100.0d;
        double r = linearR > 0.0031308d ? (Math.pow(linearR, 0.4166666666666667d) * 1.055d) - 0.055d : linearR * 12.92d;
        double g = linearG > 0.0031308d ? (Math.pow(linearG, 0.4166666666666667d) * 1.055d) - 0.055d : linearG * 12.92d;
        double b = linearB > 0.0031308d ? (Math.pow(linearB, 0.4166666666666667d) * 1.055d) - 0.055d : linearB * 12.92d;
        // Out-of-gamut channels are clamped to 0..255.
        int red = (int) Math.round(r * 255.0d);
        int clampedRed = red < 0 ? 0 : Math.min(red, 255);
        int green = (int) Math.round(g * 255.0d);
        int clampedGreen = green < 0 ? 0 : Math.min(green, 255);
        int blue = (int) Math.round(b * 255.0d);
        return Color.rgb(clampedRed, clampedGreen, blue >= 0 ? Math.min(blue, 255) : 0);
    }
}
