/*
 * Shared spring animation spec with damping ratio 1, so no overshoot, and stiffness 1500.
 */
package app.core;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;

public abstract class LayoutDefaults {
    public static final AnimationSpec defaultAnimation = AnimationSpecKt.spring(1.0f, 1500.0f, null);
}
