package app.core;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Forwards the short member names the API response serializers call to the real
 * kotlinx.serialization CompositeEncoder.
 */
public final class Rh {
    private final CompositeEncoder encoder;

    public Rh(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    /** Whether defaults are written; the Json encoder answers the same for every element. */
    public boolean t(SerialDescriptor descriptor) {
        // Index 0 is asked for every element. A format that answered per index would have index
        // 0's answer applied to every field.
        return encoder.shouldEncodeElementDefault(descriptor, 0);
    }

    public void j(SerialDescriptor descriptor, int index, boolean value) {
        encoder.encodeBooleanElement(descriptor, index, value);
    }

    /**
     * The argument order differs from the other methods: index and value come first, and the
     * descriptor comes last.
     */
    public void l(int index, int value, SerialDescriptor descriptor) {
        encoder.encodeIntElement(descriptor, index, value);
    }

    public void m(SerialDescriptor descriptor, int index, long value) {
        encoder.encodeLongElement(descriptor, index, value);
    }

    public void n(SerialDescriptor descriptor, int index, String value) {
        // The value is encoded as a nullable string, so null is written as null. p fails on null
        // instead.
        encoder.encodeNullableSerializableElement(descriptor, index,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), value);
    }

    public void o(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encoder.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public void p(SerialDescriptor descriptor, int index, String value) {
        encoder.encodeStringElement(descriptor, index, value);
    }

    public void q(SerialDescriptor descriptor) {
        // Call this last, once per structure. No element may be written after it.
        encoder.endStructure(descriptor);
    }
}
