/* Stand-in for foundation's Arrangement.Horizontal; only the dead decompiled copy Arrangement uses it. */
package app.core;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface HorizontalArrangement {
    /** Writes the position of each size into outPositions within totalSize. */
    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
