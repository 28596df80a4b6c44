package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** State and string-resource helpers under the names SmsLogScreens uses. */
public final class StateHelpers {
    private StateHelpers() {
    }

    public static String formattedString(int id, Object[] args, Composer composer) {
        // Changed flags of 0 mean the composer compares the arguments itself.
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    public static String string(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static MutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        // The caller supplies the policy; StateKit.mutableStateOf fixes it to structural equality.
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /**
     * Flow.collectAsState(initial, context); default bit 2 means the default context. The library
     * answers with the MutableState its produceState remembers; the result is typed as the caller
     * names it (State or MutableState).
     */
    public static <T extends State> T collectAsState(Flow flow, Object initial, CoroutineContext context, Composer composer,
            int changed, int defaults) {
        // changed and defaults are passed through as given, so the caller's bits must follow
        // collectAsState's parameter order.
        return (T) SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /** StateFlow.collectAsState() with the default context. */
    public static State collectState(StateFlow flow, Composer composer) {
        // Defaults bit 1 marks the context as defaulted, so the null passed for it is not used.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
