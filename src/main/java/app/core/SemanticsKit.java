package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** Modifier.semantics under the name PrefKeys calls (typed by the caller's variable). */
public final class SemanticsKit {
    private SemanticsKit() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Modifier> T semantics(Modifier modifier, Function1 properties) {
        // mergeDescendants is false, so children keep their own semantics nodes.
        return (T) SemanticsModifierKt.semantics(modifier, false, properties);
    }
}
