package app.core;

/** Forwarder: the constants of the JSON write mode enum. */
public final class WriteMode {
    /**
     * The library's own enum objects, so == comparisons against them hold.
     */
    public static final kotlinx.serialization.json.internal.WriteMode OBJ = kotlinx.serialization.json.internal.WriteMode.OBJ;
    public static final kotlinx.serialization.json.internal.WriteMode LIST = kotlinx.serialization.json.internal.WriteMode.LIST;
    public static final kotlinx.serialization.json.internal.WriteMode MAP = kotlinx.serialization.json.internal.WriteMode.MAP;
    public static final kotlinx.serialization.json.internal.WriteMode POLY_OBJ = kotlinx.serialization.json.internal.WriteMode.POLY_OBJ;

    private WriteMode() {
    }

    /**
     * A fresh array on each call, in declaration order.
     */
    public static kotlinx.serialization.json.internal.WriteMode[] values() {
        return kotlinx.serialization.json.internal.WriteMode.values();
    }
}
