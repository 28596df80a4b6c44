package app.core;

/** A value slot with a flag telling whether it has been set; StateAdapter reads both. */
public final class StateSource {
    /**
     * set tells a slot never written apart from one written with null.
     */
    public boolean set;
    public Object value;

    public Object getValue() {
        return this.value;
    }
}
