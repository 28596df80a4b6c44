package shared;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** Forwards to kotlinx.serialization's shared serializer helpers. */
public final class SerializerDefaults {
    public static final KSerializer[] EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private SerializerDefaults() {
    }

    public static KSerializer nullableString() {
        return BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    }
}
