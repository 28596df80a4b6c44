package shared;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;

/** Forwards the member names the stored records' serializers call to kotlinx's CompositeDecoder. */
public final class StructureDecoder {
    private final CompositeDecoder decoder;

    public StructureDecoder(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    /**
     * Returns the next element index, or CompositeDecoder.DECODE_DONE (-1) when none remain.
     * Callers loop until then.
     */
    public int decodeElementIndex(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeBooleanElement(descriptor, index);
    }

    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeLongElement(descriptor, index);
    }

    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    /** A nullable String element. */
    public Object decodeNullableElement(SerialDescriptor descriptor, int index, Object previous) {
        // previous is the value already held for this index. The nullable String serializer lets a
        // null element decode to null.
        return decoder.decodeNullableSerializableElement(descriptor, index,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), previous);
    }

    /**
     * Call this once, after decodeElementIndex gave DECODE_DONE.
     */
    public void endStructure(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }
}
