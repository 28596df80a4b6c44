/*
 * A one-argument lambda that draws a haze layer for the given HazeEffectScope. It renders an image
 * layer and builds a color filter from the captured color, then draws both with the captured shape
 * and backdrop flag.
 */
package app.core;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColorFilterDrawer<Task extends Function0> extends Lambda implements ServerMapper {
    public final long $color;
    public final Task $shape;
    public final boolean $isBackdrop;

    public ColorFilterDrawer(long color, Task shape, boolean isBackdrop) {
        super(1);
        this.$color = color;
        this.$shape = shape;
        this.$isBackdrop = isBackdrop;
    }

    @Override
    public final Object invoke(Object obj) {
        HazeEffectScope scope = (HazeEffectScope) obj;
        // renderHazeLayer gets half of the scope size's smaller side.
        ImageBitmap layer = PrefKeys.renderHazeLayer(scope, MinDimension.of(scope.drawContext.size()) / 2.0f);
        ColorFilter colorFilter;
        // From API 29 the filter comes from BlendModeConverter; older releases use a
        // PorterDuffColorFilter with the color as ARGB and the mapped mode. Both use mode code 5,
        // which ColorFilterData also stores.
        if (Build.VERSION.SDK_INT >= 29) {
            colorFilter = BlendModeConverter.INSTANCE.createColorFilter(this.$color, 5);
        } else {
            colorFilter = new PorterDuffColorFilter(LaunchKt.toArgb(this.$color), BlendModeMapper.toPorterDuffMode(5));
        }
        return scope.draw(new HazeLayer(this.$shape, this.$isBackdrop, layer, new ColorFilterData(this.$color, 5, colorFilter)));
    }
}
