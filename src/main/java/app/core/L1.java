package app.core;

import android.view.accessibility.AccessibilityManager;

import java.util.List;

/**
 * The accessibility state TouchExplorationListener refreshes: the accessibility manager and the
 * last list of enabled accessibility services.
 */
public final class L1 {
    public final AccessibilityManager g;
    public List k;

    public L1(AccessibilityManager accessibilityManager) {
        this.g = accessibilityManager;
    }
}
