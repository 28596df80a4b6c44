package app.core;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Modifier and back-handler helpers in the argument order PrefKeys calls them. */
public final class ModifierKit {
    private ModifierKit() {
    }

    /** Resolves composed modifiers and locals for the node being emitted. */
    @SuppressWarnings("unchecked")
    public static <T extends Modifier> T materialize(Composer composer, Modifier modifier) {
        // Must run in the composition that emits the node, since locals come from its composer.
        return (T) ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** BackHandler(enabled, onBack). */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        // When bit 0 of defaults is set, enabled is taken as true instead of the passed value.
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** modifier.then(element). */
    @SuppressWarnings("unchecked")
    public static <T extends Modifier> T withNode(Modifier modifier, Modifier element) {
        // Order matters: element applies after the modifier's existing elements.
        return (T) modifier.then(element);
    }
}
