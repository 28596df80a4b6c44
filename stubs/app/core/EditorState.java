/* Stand-in for foundation's LegacyTextFieldState (text-field internals); only the dead decompiled copy SelectionUpdateAction uses it. */
package app.core;

public class EditorState {
    public PlacementCoordinates coordinates;
    public InputSession inputSession;
    public final ValueState showToolbar = new ValueState(Boolean.FALSE);
    public final ValueState showStartHandle = new ValueState(Boolean.FALSE);
    public final ValueState showEndHandle = new ValueState(Boolean.FALSE);
    public final ValueState showCursorHandle = new ValueState(Boolean.FALSE);
    public LayoutResultProxy layoutResultProxy;
    public HandleMode handleMode = HandleMode.None;
    public boolean focused;

    public LayoutResultProxy layoutResult() {
        return layoutResultProxy;
    }

    public HandleMode handleState() {
        return handleMode;
    }

    public boolean hasFocus() {
        return focused;
    }
}
