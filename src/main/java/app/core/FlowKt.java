package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** Forwards to kotlinx.serialization's shared serializer helpers. */
public final class FlowKt {
    public static final KSerializer[] EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private FlowKt() {
    }

    public static KSerializer nullableStringSerializer() {
        // Wraps StringSerializer so that null is encoded and decoded as well as strings.
        return BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    }
}
