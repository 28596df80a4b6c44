/* Stand-in for the update listener of androidx.core's Impl21 insets animation (package-private): moves the animation's fraction; only the dead decompiled copy WindowInsetsAnimator uses it. */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class InsetsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimation animation;
    public final InsetsCompat endInsets;
    public final InsetsCompat startInsets;
    public final int typeMask;
    public final View view;

    public InsetsUpdateListener(InsetsAnimation animation, InsetsCompat endInsets, InsetsCompat startInsets, int typeMask, View view) {
        this.animation = animation;
        this.endInsets = endInsets;
        this.startInsets = startInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Unlike androidx.core, interpolates no insets, dispatches no onProgress.
        animation.controller.setFraction(animator.getAnimatedFraction());
    }
}
