package app.core;

import android.view.accessibility.AccessibilityManager;

import java.util.List;

/**
 * The accessibility state TouchExplorationListener refreshes: the accessibility manager and the
 * last list of enabled accessibility services.
 */
public final class AccessibilityServices {
    public final AccessibilityManager manager;
    /**
     * Null until first assigned; unlike the fixed manager, this list is replaced on each refresh.
     */
    public List enabledServices;

    public AccessibilityServices(AccessibilityManager manager) {
        this.manager = manager;
    }
}
