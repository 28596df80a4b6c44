package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Composable-lambda and blend-mode helpers that PrefKeys calls. */
public final class ComposeKit {
    /** The cached mask bitmap, its canvas and draw scope of PrefKeys.renderHazeLayer (reused while large enough). */
    public static AndroidImageBitmap cachedBitmap;
    /**
     * These are plain statics shared by every caller of this class.
     */
    public static AndroidCanvas cachedCanvas;
    public static CanvasDrawScope cachedScope;

    private ComposeKit() {
    }

    /** rememberComposableLambda(key, tracked = true, block): wraps an app lambda class for the composer. */
    @SuppressWarnings("unchecked")
    public static <T> T composableLambda(int key, Object block, Composer composer) {
        // key identifies the remembered lambda, so each call site needs its own key; changed is
        // always 0.
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** BlendMode equality (a BlendMode is its int value). */
    public static boolean blendModeEquals(int first, int second) {
        // BlendMode is an inline class over Int, so comparing the raw ints is its equality.
        return first == second;
    }
}
