/* Stand-in for the end listener of androidx.core's Impl21 insets animation (package-private): completes the fraction; only the dead decompiled copy WindowInsetsAnimator uses it. */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class InsetsAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final InsetsAnimation animation;

    public InsetsAnimatorListener(View view, InsetsAnimation animation) {
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Unlike androidx.core, dispatches no onEnd.
        animation.controller.setFraction(1.0f);
    }
}
