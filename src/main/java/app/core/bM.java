package app.core;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Forwards the short member names the API response serializers call to the real
 * kotlinx.serialization CompositeDecoder.
 */
public final class bM {
    private final CompositeDecoder decoder;

    public bM(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    /**
     * Returns the next element index, CompositeDecoder.DECODE_DONE (-1) when the structure ends,
     * or UNKNOWN_NAME (-3) for an unknown key.
     */
    public int j(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public boolean i(SerialDescriptor descriptor, int index) {
        return decoder.decodeBooleanElement(descriptor, index);
    }

    public int k(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public long l(SerialDescriptor descriptor, int index) {
        return decoder.decodeLongElement(descriptor, index);
    }

    public String o(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    /**
     * Always decodes with a nullable String serializer, so it suits only nullable string elements.
     */
    public Object m(SerialDescriptor descriptor, int index, Object previous) {
        return decoder.decodeNullableSerializableElement(descriptor, index,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), previous);
    }

    public Object n(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    public void p(SerialDescriptor descriptor) {
        // Call after the index loop reports DECODE_DONE, to close the structure the caller began.
        decoder.endStructure(descriptor);
    }
}
