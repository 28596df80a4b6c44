/*
 * Single-method contract that turns a packed size, a layout direction and a density into a
 * MeasureResult.
 */
package app.core;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutMeasurer {
    MeasureResult measure(long size, LayoutDirection layoutDirection, Density density);
}
