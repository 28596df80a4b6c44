/*
 * Exposes a density, a packed size and a layout direction, the same three inputs that
 * LayoutMeasurer.measure takes.
 */
package app.core;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutScope {
    Density getDensity();

    long getPackedSize();

    LayoutDirection getLayoutDirection();
}
