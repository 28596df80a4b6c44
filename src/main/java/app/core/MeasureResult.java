/*
 * Abstract result type whose subclasses report a layout rectangle.
 */
package app.core;

import androidx.compose.ui.geometry.Rect;

public abstract class MeasureResult {
    public abstract Rect getLayout();
}
