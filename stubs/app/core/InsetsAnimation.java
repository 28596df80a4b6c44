/* Stand-in for androidx.core's WindowInsetsAnimationCompat with its private Impl (fraction, duration); wraps the real one; only the dead decompiled copy WindowInsetsAnimator uses it. */
package app.core;

import android.view.animation.Interpolator;

import androidx.core.view.WindowInsetsAnimationCompat;

public final class InsetsAnimation {
    public final WindowInsetsAnimationCompat animation;
    public final Controller controller = new Controller();

    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        this.animation = new WindowInsetsAnimationCompat(typeMask, interpolator, durationMillis);
    }

    /** The animation's fraction and duration. */
    public final class Controller {
        public void setFraction(float fraction) {
            animation.setFraction(fraction);
        }

        public long getDuration() {
            return animation.getDurationMillis();
        }
    }
}
