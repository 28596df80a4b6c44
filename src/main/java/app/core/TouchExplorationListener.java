package app.core;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final L1 owner;

    public TouchExplorationListener(L1 owner) {
        this.owner = owner;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        AccessibilityManager accessibilityManager;
        L1 delegate = this.owner;
        accessibilityManager = delegate.g;
        // The new state is ignored; every change refetches the owner's list of enabled services
        // for all feedback types (-1).
        delegate.k = accessibilityManager.getEnabledAccessibilityServiceList(-1);
    }
}
