package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose helpers under the names ServerItemContent and ProgressBarDrawer use. */
public final class UiUtils {
    private UiUtils() {
    }

    /** stringResource(id). */
    public static String getString(Composer composer, int id) {
        // The trailing 0 is the changed-flags argument of stringResource's compiled form.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** Offset(x, y) as its packed value (ProgressBarDrawer). */
    public static long offset(float x, float y) {
        // Java sees Offset as its underlying long, so x and y must be packed exactly as Offset
        // packs them.
        return Sizes.of(x, y);
    }

    /** mutableStateOf(value, policy) (RectHolder). */
    public static MutableState createState(Object value, SnapshotMutationPolicy policy) {
        // The policy decides when a write counts as a change and triggers recomposition.
        return SnapshotStateKt.mutableStateOf(value, policy);
    }
}
