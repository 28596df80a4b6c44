/* Stand-in for foundation's TextFieldSelectionManager (its toolbar and handle members are internal under other names); only the dead decompiled copy SelectionUpdateAction uses it. */
package app.core;

public class FieldSelectionController {
    public boolean toolbarShown;
    public boolean startHandleVisible;
    public boolean endHandleVisible;

    public void showToolbar() {
        // Opens no text toolbar menu, unlike foundation.
        toolbarShown = true;
    }

    public void hideToolbar() {
        toolbarShown = false;
    }
}
