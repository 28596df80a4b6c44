package app.core;

import androidx.compose.ui.focus.FocusStateImpl;

/** Forwarder: the constants of the focus state enum, FocusStateImpl. */
public final class FocusMode {
    /**
     * These are the same instances as FocusStateImpl's, so == against either matches.
     */
    public static final FocusStateImpl Active = FocusStateImpl.Active;
    public static final FocusStateImpl ActiveParent = FocusStateImpl.ActiveParent;
    public static final FocusStateImpl Captured = FocusStateImpl.Captured;
    public static final FocusStateImpl Inactive = FocusStateImpl.Inactive;

    private FocusMode() {
    }

    /**
     * Each call returns a new array, so changing it leaves the enum untouched.
     */
    public static FocusStateImpl[] values() {
        return FocusStateImpl.values();
    }
}
