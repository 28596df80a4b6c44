package app.core;

import androidx.compose.ui.Modifier;

/** Modifier.then under the name Options uses; typed as the caller's variable. */
public final class ModifierChain {
    private ModifierChain() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Modifier> T then(Modifier first, Modifier second) {
        // first applies before second. The cast is unchecked and fails only where the result is
        // used.
        return (T) first.then(second);
    }
}
