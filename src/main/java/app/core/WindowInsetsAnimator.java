/*
 * Listens for window inset changes on a view and, once the view is laid out and some inset type
 * changed, animates from the previous insets to the new ones over 160 ms. lastInsets carries the
 * previous state between calls; the constructor seeds it from the view's root insets. Each change
 * computes a mask of changed types, picks an interpolator, derives per-side bounds, dispatches
 * prepare and starts the animator from a pre-draw listener. Every path forwards the insets to the
 * view.
 */
package app.core;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import androidx.core.graphics.Insets;

import java.util.Objects;

public final class WindowInsetsAnimator implements View.OnApplyWindowInsetsListener {
    public final InsetsHolder insetsHolder;
    public InsetsCompat lastInsets;

    /**
     * Copies the root insets through a builder matching the API level (30+, 29, or older);
     * lastInsets stays null when the view has no root insets yet.
     */
    public WindowInsetsAnimator(View view, InsetsHolder holder) {
        this.insetsHolder = holder;
        int insetsFlags = InsetsFlags.DEFAULT;
        InsetsCompat insets = InsetsCompatHelper.getRootInsets(view);
        this.lastInsets = insets == null ? null : (Build.VERSION.SDK_INT >= 30 ? new Compat30Builder(insets) : Build.VERSION.SDK_INT >= 29 ? new Compat29Builder(insets) : new CompatBuilder(insets)).build();
    }

    @Override
    public WindowInsets onApplyWindowInsets(final View view, WindowInsets insets) {
        // Before the first layout nothing is animated; the insets are only recorded as the
        // starting point.
        if (!view.isLaidOut()) {
            this.lastInsets = InsetsCompat.wrap(view, insets);
            return ViewInsets.forwardToView(view, insets);
        }

        InsetsCompat target = InsetsCompat.wrap(view, insets);
        // Root insets are read again if still unknown; if there are none, the new insets become
        // the baseline without animating.
        if (this.lastInsets == null) {
            int insetsFlags = InsetsFlags.DEFAULT;
            this.lastInsets = InsetsCompatHelper.getRootInsets(view);
        }
        if (this.lastInsets == null) {
            this.lastInsets = target;
            return ViewInsets.forwardToView(view, insets);
        }
        InsetsHolder holder = ViewInsets.getInsetsHolder(view);
        // Insets equal to those already dispatched to a view with a holder are forwarded without
        // starting another animation.
        if (holder != null && Objects.equals(ViewInsets.dispatchedInsets(view), insets)) {
            return ViewInsets.forwardToView(view, insets);
        }

        int typeMask = 0;
        InsetsCompat start = this.lastInsets;
        // Tests the nine type bits 1, 2, 4 … 256 and ORs in each one whose insets differ, e.g.
        // only type 8 changing gives a mask of 8.
        for (int bitMask = 1; bitMask <= 256; bitMask <<= 1) {
            if (!target.typeSet.get(bitMask).equals(start.typeSet.get(bitMask))) {
                typeMask |= bitMask;
            }
        }
        if (typeMask == 0) {
            return ViewInsets.forwardToView(view, insets);
        }

        Interpolator interpolator;
        // When type 8 changes, a growing bottom inset uses the decelerate curve and a shrinking
        // one the accelerate curve; other changes are linear.
        if ((typeMask & 8) != 0) {
            interpolator = target.typeSet.get(8).bottom > start.typeSet.get(8).bottom
                    ? ViewInsets.decelerate
                    : ViewInsets.accelerate;
        } else {
            interpolator = ViewInsets.linear;
        }
        final InsetsAnimation animation = new InsetsAnimation(typeMask, interpolator, 160L);
        animation.controller.setFraction(0.0f);

        ValueAnimator progressAnimator =
                ValueAnimator.ofFloat(0.0f, 1.0f)
                        .setDuration(animation.controller.getDuration());

        // The bounds are per-side minimum and maximum of the new and old insets for the changed
        // types, so they do not depend on the direction of the change.
        Insets startInsets = target.typeSet.get(typeMask);
        Insets endInsets = start.typeSet.get(typeMask);
        Insets lowerBound =
                Insets.of(
                        Math.min(startInsets.left, endInsets.left),
                        Math.min(startInsets.top, endInsets.top),
                        Math.min(startInsets.right, endInsets.right),
                        Math.min(startInsets.bottom, endInsets.bottom));
        Insets upperBound =
                Insets.of(
                        Math.max(startInsets.left, endInsets.left),
                        Math.max(startInsets.top, endInsets.top),
                        Math.max(startInsets.right, endInsets.right),
                        Math.max(startInsets.bottom, endInsets.bottom));
        final AnimationBounds animationBounds =
                new AnimationBounds(lowerBound, 14, upperBound);

        // Prepare is dispatched before the animator is built to run, with the animation's fraction
        // already set to 0.
        ViewInsets.dispatchPrepare(view, insets, false);

        final InsetsCompat endState = target;
        progressAnimator.addUpdateListener(
                new InsetsUpdateListener(animation, endState, start, typeMask, view));
        progressAnimator.addListener(new InsetsAnimatorListener(view, animation));

        // The runner is started from a pre-draw listener, so the animator begins on the next draw;
        // the same listener is registered for attach-state changes.
        AnimationRunner runner = new AnimationRunner(view, animation, animationBounds, progressAnimator);
        PreDrawRunner preDrawListener = new PreDrawRunner(view, runner);
        view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        view.addOnAttachStateChangeListener(preDrawListener);

        // lastInsets moves to the new insets at once, so a later change animates from this state
        // even while the animation runs.
        this.lastInsets = endState;

        return ViewInsets.forwardToView(view, insets);
    }
}
