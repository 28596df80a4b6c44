package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.AbsoluteAlignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** LaunchedEffect in the argument order PrefKeys calls it, and the GraphicEq icon cache. */
public final class EffectsKit {
    /** Icons.Filled.GraphicEq, built on first use by PrefKeys.MainContent. */
    public static ImageVector graphicEqIcon;

    /** A selection handle's popup reference point: left handles hang from their top right corner. */
    public static final Alignment RIGHT_HANDLE = AbsoluteAlignment.INSTANCE.getTopRight();
    /**
     * AbsoluteAlignment ignores layout direction, so right-to-left layouts do not swap these.
     */
    public static final Alignment LEFT_HANDLE = AbsoluteAlignment.INSTANCE.getTopLeft();

    private EffectsKit() {
    }

    /** The coroutine scope of rememberCoroutineScope (the caller remembers it in a holder). */
    @SuppressWarnings("unchecked")
    public static <T extends CoroutineScope> T rememberScope(Composer composer) {
        // The cast is unchecked. A type mismatch surfaces only where the caller uses the result.
        return (T) EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static void launchedEffect(Object key, Composer composer, Function2 block) {
        // EffectsKt takes the block before the composer, unlike this method's order.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        // The block is cancelled and relaunched when either key changes.
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }
}
