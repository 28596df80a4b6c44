package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Box and the remembered composable lambda under the names ServerItemContent uses. */
public final class Surfaces {
    private Surfaces() {
    }

    /** Box(modifier, contentAlignment, propagateMinConstraints, content); default bits 2 and 4 as Box's. */
    public static void container(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Function3 content,
            Composer composer, int changed, int defaults) {
        // changed and defaults pass through unchanged, so the caller's bits must follow Box's
        // parameter order.
        BoxKt.Box(modifier, contentAlignment, propagateMinConstraints, content, composer, changed, defaults);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda composable(int key, Object block, Composer composer) {
        // Tracked is true, so changes to the block recompose where the lambda is invoked. The key
        // must differ for each call site in a group.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
