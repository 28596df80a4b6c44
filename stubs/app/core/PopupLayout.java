package app.core;

/**
 * Stand-in (stubs/) for Compose ui's PopupLayout as DispatchTask's dead copy (kind 22, its
 * canCalculatePosition) reads it: the parent coordinates are private in the library. Only dead
 * decompiled copies use it.
 */
public abstract class PopupLayout {
    public Object popupContentSize;
    public Coordinates parentLayoutCoordinates;

    public static Coordinates parentCoordinates(PopupLayout layout) {
        return layout.parentLayoutCoordinates;
    }

    /** The parent layout coordinates: whether they are attached. */
    public interface Coordinates {
        boolean isAttached();
    }
}
