package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** BoxScope (BoxScopeInstance) under the R8 name PrefKeys uses; align acts on the empty modifier. */
public final class a {
    public static final a a = new a();

    private a() {
    }

    /** Modifier.align(alignment) inside a Box (typed by the caller's variable). */
    @SuppressWarnings("unchecked")
    public <T extends Modifier> T a(Alignment alignment) {
        // The cast is unchecked: a caller that stores the result in a narrower Modifier type fails
        // with ClassCastException only at that assignment.
        return (T) BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }
}
