/* Stand-in for foundation's TextFieldSelectionManager handle visibility check (internal); only the dead decompiled copy SelectionUpdateAction uses it. */
package app.core;

public final class SelectionBounds {
    private SelectionBounds() {
    }

    /** Whether the start (or end) selection handle is visible. */
    public static boolean isHandleVisible(FieldSelectionController controller, boolean isStartHandle) {
        return isStartHandle ? controller.startHandleVisible : controller.endHandleVisible;
    }
}
