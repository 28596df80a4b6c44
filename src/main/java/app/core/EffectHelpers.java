package app.core;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Effects, LazyColumn and the edit icon's cache under the names SmsLogScreens uses. */
public final class EffectHelpers {
    /** The edit icon, built once by SmsLogScreens.SmsLogScreen (like the library's lazy icon fields). */
    public static ImageVector editIcon;

    private EffectHelpers() {
    }

    /** The scope rememberCoroutineScope() creates, bound to the composition (typed as the caller names CoroutineScope). */
    public static <T extends CoroutineScope> T createCompositionScope(Composer composer) {
        // The cast is unchecked. If the caller asks for a narrower type than the real scope, the
        // failure shows where the result is used.
        return (T) EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        // The changed flags are passed as 0, so the runtime compares key itself on every
        // recomposition.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /**
     * EffectsKt takes the block before the composer. Only this method's argument order differs.
     */
    public static void launchedEffect(Object key, Composer composer, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffectWithKeys(Object key1, Object key2, Function2 block, Composer composer) {
        // The block is cancelled and relaunched when either key changes.
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        // changed and defaults pass through untouched. Their bits must follow LazyColumn's
        // parameter order.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
