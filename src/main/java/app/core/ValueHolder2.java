/*
 * Mutable single-object box; its value may be read and replaced freely.
 */
package app.core;

public final class ValueHolder2 {
    public Object value;

    public ValueHolder2(Object value) {
        this.value = value;
    }
}
