/* Stand-in for foundation's TextFieldDelegate.notifyFocusedRect (internal) with the members the copy calls; only the dead decompiled copy SelectionUpdateAction uses it. */
package app.core;

public final class TextFieldDelegate {
    private TextFieldDelegate() {
    }

    /** Tells the focused field's input session about the value it shows. */
    public static void notifyFocusedRect(EditorState state, FieldValue value, OffsetMap offsetMap) {
        InputSession session = state.inputSession;
        if (session != null && state.hasFocus()) {
            session.platform.notifyFocusedRect(value, offsetMap);
        }
    }
}
