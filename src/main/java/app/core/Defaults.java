package app.core;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;

/** Alignment's companion values under the names ServerItemContent uses. */
public final class Defaults {
    /**
     * Start follows the layout direction and becomes the right edge in right-to-left layouts. The
     * same applies to topStart.
     */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    /** structuralEqualityPolicy() (RectHolder). */
    public static final SnapshotMutationPolicy structuralPolicy = SnapshotStateKt.structuralEqualityPolicy();

    private Defaults() {
    }
}
