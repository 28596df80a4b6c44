/*
 * Places children one after another with a fixed gap, in either axis, then shifts the block to the
 * start edge. Positions come from the five-argument arrange; the four-argument form and
 * arrangeSpaced lead into it, with left-to-right as the default direction.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class SpacedAlignedArrangement implements Arrangement.HorizontalOrVertical {
    public final float spacing;
    /**
     * Holds the same value as spacing; getCachedSpacing returns it.
     */
    public final float cachedSpacing;

    public SpacedAlignedArrangement(float spacing) {
        this.spacing = spacing;
        this.cachedSpacing = spacing;
    }

    public final float getCachedSpacing() {
        return this.cachedSpacing;
    }

    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        arrangeSpaced(density, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpacedAlignedArrangement)) {
            return false;
        }
        return DpValues.dpEquals(this.spacing, ((SpacedAlignedArrangement) obj).spacing) && Alignment.Companion.getStart().equals(Alignment.Companion.getStart());
    }

    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Empty sizes leave outPositions untouched.
        if (sizes.length == 0) {
            return;
        }
        // The dp spacing is rounded to whole pixels once per call.
        int spacingPx = DpValues.roundToPx(density, this.spacing);
        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        Alignment.Horizontal arrangement = Alignment.Companion.getStart();
        int count = sizes.length;
        int occupied;
        if (rtl) {
            int end = 0;
            int gap = 0;
            // Right to left walks the children from the last one, so the last child gets the
            // lowest position.
            for (int index = sizes.length - 1; -1 < index; index--) {
                int size = sizes[index];
                // Each child starts at the running end but is pulled back so it ends by totalSize,
                // and the next gap shrinks to the room left, never below 0. Example, left to right
                // with totalSize 100, sizes 20 and 30 and a 10px spacing: positions are 0 and 30,
                // end is 70, and occupied is 60.
                int position = Math.min(end, totalSize - size);
                outPositions[index] = position;
                gap = Math.min(spacingPx, (totalSize - outPositions[index]) - size);
                end = outPositions[index] + size + gap;
            }
            // The trailing gap is not counted in the occupied size.
            occupied = end - gap;
        } else {
            int end = 0;
            int gap = 0;
            for (int index = 0; index < count; index++) {
                int size = sizes[index];
                int position = Math.min(end, totalSize - size);
                outPositions[index] = position;
                gap = Math.min(spacingPx, (totalSize - outPositions[index]) - size);
                end = outPositions[index] + size + gap;
            }
            occupied = end - gap;
        }
        // Leftover space is applied as a shift of (bias + 1) times half of it: bias -1 gives no
        // shift and bias 1 gives all of it. In the example, right to left shifts by 40, so the
        // last child lands at 40 and the first at 80.
        if (occupied < totalSize) {
            // Start alignment: no shift left-to-right, full free space right-to-left.
            float bias = -1.0f;
            float half = (totalSize - occupied) / 2.0f;
            if (layoutDirection != LayoutDirection.Ltr) {
                bias = 1.0f;
            }
            int round = Math.round((bias + 1.0f) * half);
            int length = outPositions.length;
            for (int index = 0; index < length; index++) {
                outPositions[index] = outPositions[index] + round;
            }
        }
    }

    /** The left-to-right entry point calls the arrangement under this name. */
    public final void arrangeSpaced(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        arrange(density, totalSize, sizes, layoutDirection, outPositions);
    }

    public final int hashCode() {
        // Mixes spacing, a fixed true flag and Alignment.Companion.getStart().
        return Alignment.Companion.getStart().hashCode() + HashUtil.addBooleanHash(Float.hashCode(this.spacing) * 31, 31, true);
    }

    public final String toString() {
        return "Arrangement#spacedAligned(" + DpValues.dpToString(this.spacing) + ", " + Alignment.Companion.getStart() + ')';
    }
}
