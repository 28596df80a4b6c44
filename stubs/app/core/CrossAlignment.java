/* Stand-in for foundation's CrossAxisAlignment (internal, its align takes more arguments); only the dead decompiled copy PlaceableLayoutAction uses it. */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class CrossAlignment {
    /** The offset of an item in the given leftover cross-axis space. */
    public abstract int align(int size, LayoutDirection layoutDirection);
}
