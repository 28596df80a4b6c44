/* Stand-in for the package-private helpers of androidx.core's WindowInsetsAnimationCompat.Impl21 (forwardToViewIfNeeded, getCallback, dispatchOnPrepare, its interpolators); only the dead decompiled copy WindowInsetsAnimator uses it. */
package app.core;

import android.view.View;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.WeakHashMap;

public final class ViewInsets {
    public static final Interpolator decelerate = new DecelerateInterpolator();
    public static final Interpolator accelerate = new AccelerateInterpolator();
    public static final Interpolator linear = new LinearInterpolator();
    private static final WeakHashMap dispatched = new WeakHashMap();

    private ViewInsets() {
    }

    /** Lets the view apply the insets itself. */
    public static WindowInsets forwardToView(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }

    /** The animation callback set on the view; this stand-in sets none. */
    public static InsetsHolder getInsetsHolder(View view) {
        return null;
    }

    /** Records the insets as dispatched to the view before an animation. */
    public static void dispatchPrepare(View view, WindowInsets insets, boolean stopDispatch) {
        // Ignores stopDispatch and reaches no callback or child, unlike androidx, which walks
        // child views unless stopped.
        dispatched.put(view, insets);
    }

    /** The insets last dispatched to the view, or null. */
    public static WindowInsets dispatchedInsets(View view) {
        return (WindowInsets) dispatched.get(view);
    }
}
