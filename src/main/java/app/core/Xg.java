package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** Forwards to kotlinx.serialization's shared serializer helpers. */
public final class Xg {
    public static final KSerializer[] f = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private Xg() {
    }

    /** The serializer of a nullable String. */
    public static KSerializer P() {
        return BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    }
}
