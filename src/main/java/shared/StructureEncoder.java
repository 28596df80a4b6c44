package shared;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;

/** Forwards the member names the stored records' serializers call to kotlinx's CompositeEncoder. */
public final class StructureEncoder {
    /**
     * Given by the caller. This class only forwards calls and never opens a structure itself.
     */
    private final CompositeEncoder encoder;

    public StructureEncoder(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    /** Whether defaults are written; the Json encoder answers the same for every element. */
    public boolean shouldEncodeDefaults(SerialDescriptor descriptor) {
        // Asks about element 0 only, and the single answer is then applied to every field.
        return encoder.shouldEncodeElementDefault(descriptor, 0);
    }

    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        encoder.encodeBooleanElement(descriptor, index, value);
    }

    public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        encoder.encodeIntElement(descriptor, index, value);
    }

    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        encoder.encodeLongElement(descriptor, index, value);
    }

    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        encoder.encodeStringElement(descriptor, index, value);
    }

    /** A nullable String element. */
    public void encodeNullableElement(SerialDescriptor descriptor, int index, String value) {
        // The nullable String serializer accepts a null value. The encoder decides how that null
        // is written.
        encoder.encodeNullableSerializableElement(descriptor, index,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), value);
    }

    public void endStructure(SerialDescriptor descriptor) {
        // Call once after the last element has been written.
        encoder.endStructure(descriptor);
    }
}
