/* Stand-in for the start runnable of androidx.core's Impl21 insets animation (package-private): starts the animator; only the dead decompiled copy WindowInsetsAnimator uses it. */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationRunner implements Runnable {
    public final View view;
    public final InsetsAnimation animation;
    public final AnimationBounds bounds;
    public final ValueAnimator animator;

    public AnimationRunner(View view, InsetsAnimation animation, AnimationBounds bounds, ValueAnimator animator) {
        this.view = view;
        this.animation = animation;
        this.bounds = bounds;
        this.animator = animator;
    }

    @Override
    public void run() {
        // Only starts the animator; androidx's runnable first dispatches onStart to the view's
        // callbacks with these bounds.
        animator.start();
    }
}
