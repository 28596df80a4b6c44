/* Stand-in for Compose's MutableState as the text-field copy reads it; only the dead decompiled copy SelectionUpdateAction uses it. */
package app.core;

public class ValueState {
    private Object value;

    public ValueState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        // No snapshot observer is notified, unlike Compose's MutableState, whose writes trigger
        // recomposition.
        this.value = value;
    }
}
