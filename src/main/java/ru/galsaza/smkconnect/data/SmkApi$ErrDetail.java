/*
 * Wraps a single optional detail string and gives it a kotlinx.serialization KSerializer that maps
 * it to a one-element structure under the key detail. Decoding loops over element indices from the
 * bM wrapper, reads detail through m when index 0 appears and sets bit 1. The constructor keeps
 * detail only when that bit is set and otherwise leaves it null. Encoding writes the key only when
 * t(descriptor) returns true or detail is non-null, so a null detail can produce an empty
 * structure. Unlike the sibling types, the bitmask constructor takes the value first and seen
 * second.
 */
package ru.galsaza.smkconnect.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.core.Aq;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.Rh;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.bM;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class SmkApi$ErrDetail {

    public static final Companion Companion = new Companion();

    public final String detail;

    /**
     * Bit 1 of seen decides whether detail is kept; with seen = 0 detail becomes null even if a
     * non-null string is passed.
     */
    public SmkApi$ErrDetail(String detail, int seen) {
        if ((seen & 1) == 0) {
            this.detail = null;
        } else {
            this.detail = detail;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmkApi$ErrDetail)) {
            return false;
        }
        SmkApi$ErrDetail that = (SmkApi$ErrDetail) other;
        // detail goes through Aq.B, so two null details do not stop the match.
        if (!Aq.B(this.detail, that.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null detail hashes to 0; otherwise the string's own hash is returned.
        return this.detail == null ? 0 : this.detail.hashCode();
    }

    @Override
    public String toString() {
        return "ErrDetail(detail=" + this.detail + ")";
    }

    /** The serializer, callable from Kotlin as SmkApi.ErrDetail.serializer(). */

    public static KSerializer<SmkApi$ErrDetail> serializer() {

        return SmkApi$ErrDetail.$serializer.INSTANCE;

    }


    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        /**
         * INSTANCE is assigned before the static block, so the descriptor receives a non-null
         * owner.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        public static final int $stable = 8;

        private $serializer() {
            super();
        }

        static {
            // The single optional element lets input without a detail key decode to a null detail.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "ru.galsaza.smkconnect.data.SmkApi.ErrDetail",
                    INSTANCE,
                    1);
            serialDescriptor.addElement("detail", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            // The nullable wrapper lets the one element carry a null string.
            return new KSerializer[] {BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SmkApi$ErrDetail) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SmkApi$ErrDetail deserialize(Decoder decoder) {
            Aq.I(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            bM compositeDecoder = new bM(decoder.beginStructure(descriptor));
            String detail = null;
            int seen = 0;
            boolean loop = true;
            while (loop) {
                // Index -1 ends the loop, index 0 reads detail and sets bit 1, and any other index
                // throws UnknownFieldException; a repeated key replaces the earlier value.
                int index = compositeDecoder.j(descriptor);
                switch (index) {
                    case -1:
                        loop = false;
                        break;

                    case 0:
                        KSerializer stringSerializer = StringSerializer.INSTANCE;
                        detail = (String) compositeDecoder.m(
                                descriptor,
                                0,
                                detail);
                        seen |= 1;
                        break;

                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Ends the structure before seen and detail reach the constructor, in that reversed
            // argument order.
            compositeDecoder.p(descriptor);
            return new SmkApi$ErrDetail(detail, seen);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SmkApi$ErrDetail obj) {
            Aq.I(encoder, "encoder");
            Aq.I(obj, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            Rh compositeEncoder = new Rh(encoder.beginStructure(descriptor));
            // When t(descriptor) returns false, a null detail writes nothing, and decoding that
            // output again yields null through the cleared bit.
            if (compositeEncoder.t(descriptor) || obj.detail != null) {
                KSerializer stringSerializer = StringSerializer.INSTANCE;
                compositeEncoder.n(descriptor, 0, obj.detail);
            }
            // Closes the structure after the optional write.
            compositeEncoder.q(descriptor);
        }
    }
}
