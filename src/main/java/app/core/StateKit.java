package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose state helpers in the argument order the decompiled PrefKeys calls them (R8 outlines).
 * The state results are typed by the caller's variable (PrefKeys names State and MutableState
 * under its own names).
 */
public final class StateKit {
    private StateKit() {
    }

    /** StateFlow.collectAsState(). */
    @SuppressWarnings("unchecked")
    public static <T extends State> T collectAsState(StateFlow flow, Composer composer) {
        // Defaults bit 1 makes the library use its default context in place of the null.
        return (T) SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** Flow.collectAsState(initial, context). */
    @SuppressWarnings("unchecked")
    public static <T extends State> T collectAsStateWith(Flow flow, Object initial, kotlin.coroutines.CoroutineContext context,
            Composer composer, int changed, int defaults) {
        // changed and defaults pass through untouched; the caller must set them for
        // collectAsState's parameters.
        return (T) SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /** mutableStateOf(value) with the structural policy. */
    @SuppressWarnings("unchecked")
    public static <T extends State> T mutableStateOf(Object value) {
        // With structural equality, setting a value equal to the current one triggers no
        // recomposition.
        return (T) SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @SuppressWarnings("unchecked")
    public static <T extends State> T mutableStateWithPolicy(Object value, SnapshotMutationPolicy policy) {
        return (T) SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** rememberUpdatedState(value). */
    @SuppressWarnings("unchecked")
    public static <T extends State> T rememberUpdated(Object value, Composer composer) {
        // The returned State always holds the latest value passed in, while the object itself
        // stays the same across recompositions.
        return (T) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** Offset(x, y), packed. */
    public static long offsetOf(float x, float y) {
        // Both floats are packed into one long, x in the high 32 bits and y in the low.
        return OffsetKt.Offset(x, y);
    }

    /** stringResource(id). */
    public static String stringResource(Composer composer, int id) {
        // Changed flags are 0, as in the other string helpers.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
