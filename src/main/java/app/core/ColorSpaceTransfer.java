/*
 * Adapts an RGB color space's transfer curve to a DoubleFunction. Mode 0 applies the OETF (linear
 * to encoded), and any other mode applies the EOTF (encoded to linear).
 */
package app.core;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import android.graphics.ColorSpace;

public final class ColorSpaceTransfer implements DoubleFunction {
    public final int mode;
    public final ColorSpace colorSpace;

    public ColorSpaceTransfer(ColorSpace colorSpace, int mode) {
        this.mode = mode;
        this.colorSpace = colorSpace;
    }

    @Override
    public final double invoke(double d) {
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException when colorSpace is not a ColorSpace.Rgb, so
                // callers must pass an RGB space.
                return ((ColorSpace.Rgb) this.colorSpace).getOetf().applyAsDouble(d);
            default:
                return ((ColorSpace.Rgb) this.colorSpace).getEotf().applyAsDouble(d);
        }
    }
}
