/* Stand-in for Compose's TextFieldValue (its selection getter has a mangled name); only the dead decompiled copy SelectionUpdateAction uses it. */
package app.core;

public class FieldValue {
    public final String text;
    /** The selection as a packed TextRange. */
    public final long selection;

    public FieldValue(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
