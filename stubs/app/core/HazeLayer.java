package app.core;

import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in (stubs/) for Haze's R8-merged layer that ColorFilterDrawer's dead copy builds
 * (Haze is not served). Only dead decompiled copies use it.
 */
public final class HazeLayer {
    public final Function0 shape;
    public final boolean isBackdrop;
    public final ImageBitmap layer;
    public final ColorFilterData colorFilter;

    public HazeLayer(Function0 shape, boolean isBackdrop, ImageBitmap layer, ColorFilterData colorFilter) {
        this.shape = shape;
        this.isBackdrop = isBackdrop;
        this.layer = layer;
        this.colorFilter = colorFilter;
    }
}
