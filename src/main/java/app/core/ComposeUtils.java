package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The foundation Spacer under the name AccountScreen uses. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        // changed is always 0, so Spacer assumes nothing about whether its modifier is stable.
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Modifier materialisation (DashboardScreen); typed as the caller's modifier variable. */
    @SuppressWarnings("unchecked")
    public static <T extends Modifier> T materialize(Composer composer, Modifier modifier) {
        return (T) androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** rememberComposableLambda(key, tracked = true, block) (Options); typed as the caller's variable. */
    @SuppressWarnings("unchecked")
    public static <T extends androidx.compose.runtime.internal.ComposableLambda> T rememberLambda(int key, Object block, Composer composer) {
        // tracked is true and changed is 0, the same arguments ComposeKit.composableLambda passes.
        return (T) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** updateChangedFlags (ScreenUpdate). */
    public static int updateChangedFlags(int flags) {
        // A pure pass-through of the runtime's flag conversion.
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** A lazy layout item: the provider's Item(index, key) (Options). */
    public static void composeItem(ItemSet itemSet, Object saveableHolder, int index, Object key, Composer composer, int changed) {
        // index and key go to the item set unchanged; changed is passed on as given.
        itemSet.Item(index, key, composer, changed);
    }
}
