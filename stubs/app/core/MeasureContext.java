/* Stand-in for Compose's MeasureScope as the flow layout copy reads it; only the dead decompiled copy PlaceableLayoutAction uses it. */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;

public interface MeasureContext {
    LayoutDirection getLayoutDirection();
}
