/*
 * Carries a DMR id response made of a numeric id, a kind string and an optional label, and gives
 * it a kotlinx.serialization KSerializer that uses the keys dmr_id, kind and label. Decoding reads
 * element indices through the bM wrapper, collects each value and marks it in a bitmask. The
 * bitmask constructor then sets any missing id to 0, missing kind to "" and missing label to null.
 * Encoding skips any field equal to its default unless t(descriptor) returns true. label is the
 * only nullable field, so its equality, hash and serializer all handle null.
 */
package ru.galsaza.smkconnect.data;

import app.core.HashKt;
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
import kotlinx.serialization.internal.IntSerializer;

public final class SmkApi$DmrIdResp {

    public static final Companion Companion = new Companion();

    public final int dmrId;

    public final String kind;

    public final String label;

    /**
     * Bits 1, 2 and 4 of seen guard dmrId, kind and label. For example, seen = 3 keeps dmrId and
     * kind and leaves label null, while seen = 4 gives dmrId 0, kind "" and the supplied label.
     */
    public SmkApi$DmrIdResp(int seen, int dmrId, String kind, String label) {
        if ((seen & 1) == 0) {
            this.dmrId = 0;
        } else {
            this.dmrId = dmrId;
        }

        if ((seen & 2) == 0) {
            this.kind = "";
        } else {
            this.kind = kind;
        }

        if ((seen & 4) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmkApi$DmrIdResp)) {
            return false;
        }
        SmkApi$DmrIdResp that = (SmkApi$DmrIdResp) other;
        // dmrId is compared directly, then kind and label through Aq.B, so two null labels do not
        // stop the match.
        if (this.dmrId != that.dmrId) {
            return false;
        }
        if (!Aq.B(this.kind, that.kind)) {
            return false;
        }
        if (!Aq.B(this.label, that.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from dmrId * 31, folds in kind with multiplier 31 through HashKt, then adds the
        // label hash, or 0 when label is null. kind must be non-null here.
        int result = Integer.hashCode(this.dmrId) * 31;
        result = HashKt.hashCombineString(this.kind, result, 31);
        return result + (this.label == null ? 0 : this.label.hashCode());
    }

    @Override
    public String toString() {
        return "DmrIdResp(dmrId=" + this.dmrId + ", kind=" + this.kind + ", label=" + this.label + ")";
    }

    /** The serializer, callable from Kotlin as SmkApi.DmrIdResp.serializer(). */

    public static KSerializer<SmkApi$DmrIdResp> serializer() {

        return SmkApi$DmrIdResp.$serializer.INSTANCE;

    }


    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        /**
         * INSTANCE is set before the static block, so the descriptor created there receives a
         * non-null owning serializer.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        public static final int $stable = 8;

        private $serializer() {
            super();
        }

        static {
            // The count of 3 must match the three addElement calls and the indices 0 to 2 handled
            // in deserialize and serialize. All keys are optional, so any subset may be missing.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "ru.galsaza.smkconnect.data.SmkApi.DmrIdResp",
                    INSTANCE,
                    3);
            serialDescriptor.addElement("dmr_id", true);
            serialDescriptor.addElement("kind", true);
            serialDescriptor.addElement("label", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // label's serializer is wrapped as nullable so a null label can be read and written,
            // while kind uses the plain string serializer.
            KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[] {
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    nullableStringSerializer
            };
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value and forwards it to the typed overload; another type fails
            // with ClassCastException.
            serialize(encoder, (SmkApi$DmrIdResp) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SmkApi$DmrIdResp deserialize(Decoder decoder) {
            Aq.I(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            bM compositeDecoder = new bM(decoder.beginStructure(descriptor));
            int dmrId = 0;
            String kind = null;
            String label = null;
            int seen = 0;
            boolean loop = true;
            while (loop) {
                // Index -1 ends the loop, indices 0 to 2 fill dmrId, kind or label and set bits 1,
                // 2 or 4, and any other index throws UnknownFieldException.
                int index = compositeDecoder.j(descriptor);
                switch (index) {
                    case -1:
                        loop = false;
                        break;

                    case 0:
                        dmrId = compositeDecoder.k(descriptor, 0);
                        seen |= 1;
                        break;

                    case 1:
                        kind = compositeDecoder.o(descriptor, 1);
                        seen |= 2;
                        break;

                    case 2:
                        KSerializer stringSerializer = StringSerializer.INSTANCE;
                        // The label read goes through m, with the previous label passed as the
                        // last argument, and the result is cast back to String.
                        label = (String) compositeDecoder.m(
                                descriptor,
                                2,
                                label);
                        seen |= 4;
                        break;

                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Ends the structure after all elements are read and before the object is built.
            compositeDecoder.p(descriptor);
            return new SmkApi$DmrIdResp(seen, dmrId, kind, label);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SmkApi$DmrIdResp obj) {
            Aq.I(encoder, "encoder");
            Aq.I(obj, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            Rh compositeEncoder = new Rh(encoder.beginStructure(descriptor));
            // Each element is written when t(descriptor) returns true or when its value is
            // non-default: dmrId other than 0, kind for which Aq.B with "" is false, or label not
            // null. A response with dmrId 0, kind "" and no label writes an empty structure when t
            // returns false.
            if (compositeEncoder.t(descriptor) || obj.dmrId != 0) {
                compositeEncoder.l(0, obj.dmrId, descriptor);
            }
            if (compositeEncoder.t(descriptor) || !Aq.B(obj.kind, "")) {
                compositeEncoder.p(descriptor, 1, obj.kind);
            }
            if (compositeEncoder.t(descriptor) || obj.label != null) {
                KSerializer stringSerializer = StringSerializer.INSTANCE;
                compositeEncoder.n(descriptor, 2, obj.label);
            }
            // Closes the structure after the three guarded writes.
            compositeEncoder.q(descriptor);
        }
    }
}
