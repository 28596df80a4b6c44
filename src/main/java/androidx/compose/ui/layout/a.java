package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** Layout modifiers under the (R8) names the decompiled code calls. */
public final class a {
    /**
     * Static helpers only; the private constructor keeps the class from being instantiated.
     */
    private a() {
    }

    /** Modifier.onSizeChanged(onSizeChanged). */
    public static Modifier c(Modifier modifier, Function1 onSizeChanged) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }
}
