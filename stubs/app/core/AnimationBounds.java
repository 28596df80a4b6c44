/* Stand-in for androidx.core's WindowInsetsAnimationCompat.BoundsCompat under the copy's R8 name; wraps the real one; only the dead decompiled copy WindowInsetsAnimator uses it. */
package app.core;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;

public final class AnimationBounds {
    public final WindowInsetsAnimationCompat.BoundsCompat bounds;

    /** kind: the R8 constructor kind of the merged class. */
    public AnimationBounds(Insets lowerBound, int kind, Insets upperBound) {
        this.bounds = new WindowInsetsAnimationCompat.BoundsCompat(lowerBound, upperBound);
    }
}
