/*
 * Holds two SmkApi$AppVariant values, phone and p50, and gives them a kotlinx.serialization
 * KSerializer that reads and writes them as a two-element structure. Decoding walks element
 * indices from a composite decoder wrapped in bM and decodes each variant with the AppVariant
 * serializer. It records which elements arrived in a bitmask, and the bitmask constructor fills
 * any absent variant with a default AppVariant. Encoding, through an Rh wrapper, writes a variant
 * when t(descriptor) returns true or when Aq.B returns false for it against a freshly built
 * default, so default variants can be left out of the output.
 */
package ru.galsaza.smkconnect.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.core.Aq;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.Rh;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.bM;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class SmkApi$AppInfo {

    public static final Companion Companion = new Companion();

    public final SmkApi$AppVariant phone;

    public final SmkApi$AppVariant p50;

    /**
     * Bit 0 of seen marks phone as decoded and bit 1 marks p50; a clear bit takes a new default
     * AppVariant and ignores the argument. For example, seen = 2 keeps the given p50 and gives
     * phone the default, so a null phone argument is harmless there.
     */
    public SmkApi$AppInfo(int seen, SmkApi$AppVariant phone, SmkApi$AppVariant p50) {
        if ((seen & 1) == 0) {
            this.phone = new SmkApi$AppVariant();
        } else {
            this.phone = phone;
        }

        if ((seen & 2) == 0) {
            this.p50 = new SmkApi$AppVariant();
        } else {
            this.p50 = p50;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmkApi$AppInfo)) {
            return false;
        }
        SmkApi$AppInfo that = (SmkApi$AppInfo) other;
        // Fields go through Aq.B in declaration order, phone first, and the first false result
        // ends the comparison.
        if (!Aq.B(this.phone, that.phone)) {
            return false;
        }
        if (!Aq.B(this.p50, that.p50)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the child hashes as phone * 31 + p50, wrapping on int overflow; child hashes 2
        // and 5 give 2 * 31 + 5 = 67. Both fields are dereferenced, so both must be non-null.
        int result = this.phone.hashCode() * 31;
        result = this.p50.hashCode() + result;
        return result;
    }

    @Override
    public String toString() {
        return "AppInfo(phone=" + this.phone + ", p50=" + this.p50 + ")";
    }

    /** The serializer, callable from Kotlin as SmkApi.AppInfo.serializer(). */

    public static KSerializer<SmkApi$AppInfo> serializer() {

        // Hands out the single shared serializer instance, the same one the Companion returns.
        return SmkApi$AppInfo.$serializer.INSTANCE;

    }


    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        /**
         * INSTANCE is assigned before the static block below runs, because static initializers run
         * in textual order, so the descriptor receives a non-null owning serializer.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        public static final int $stable = 8;

        private $serializer() {
            super();
        }

        static {
            // The count of 2 must match the two addElement calls and the indices 0 and 1 used in
            // deserialize and serialize. Marking both elements optional lets input that lacks
            // either key still decode.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "ru.galsaza.smkconnect.data.SmkApi.AppInfo",
                    INSTANCE,
                    2);
            serialDescriptor.addElement("phone", true);
            serialDescriptor.addElement("p50", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Array positions follow element indices, and both elements use the AppVariant
            // serializer.
            return new KSerializer[] {
                    SmkApi$AppVariant.$serializer.INSTANCE,
                    SmkApi$AppVariant.$serializer.INSTANCE
            };
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value and forwards it to the typed overload; a value of another
            // type fails with ClassCastException.
            serialize(encoder, (SmkApi$AppInfo) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SmkApi$AppInfo deserialize(Decoder decoder) {
            Aq.I(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            bM compositeDecoder = new bM(decoder.beginStructure(descriptor));
            SmkApi$AppVariant appVariant = null;
            SmkApi$AppVariant appVariant1 = null;
            // Bit i is set once element i has been read, so the constructor can tell an absent
            // element from a decoded one.
            int seen = 0;
            boolean loop = true;
            while (loop) {
                // Index -1 ends the loop, 0 and 1 are the two known elements, and any other index
                // throws UnknownFieldException. A repeated key is decoded again with the earlier
                // value passed in as the last argument.
                int index = compositeDecoder.j(descriptor);
                switch (index) {
                    case -1:
                        loop = false;
                        break;

                    case 0:
                        appVariant = (SmkApi$AppVariant) compositeDecoder.n(
                                descriptor,
                                0,
                                SmkApi$AppVariant.$serializer.INSTANCE,
                                appVariant);
                        seen |= 1;
                        break;

                    case 1:
                        appVariant1 = (SmkApi$AppVariant) compositeDecoder.n(
                                descriptor,
                                1,
                                SmkApi$AppVariant.$serializer.INSTANCE,
                                appVariant1);
                        seen |= 2;
                        break;

                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Ends the structure after the loop and before the object is built from the collected
            // values and seen.
            compositeDecoder.p(descriptor);
            return new SmkApi$AppInfo(seen, appVariant, appVariant1);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SmkApi$AppInfo obj) {
            Aq.I(encoder, "encoder");
            Aq.I(obj, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            Rh compositeEncoder = new Rh(encoder.beginStructure(descriptor));
            // phone is skipped only when t(descriptor) returns false and Aq.B returns true against
            // a fresh default. The optional descriptor element and the bitmask constructor restore
            // that default when the key is absent.
            if (compositeEncoder.t(descriptor)
                    || !Aq.B(obj.phone, new SmkApi$AppVariant())) {
                compositeEncoder.o(
                        descriptor,
                        0,
                        SmkApi$AppVariant.$serializer.INSTANCE,
                        obj.phone);
            }
            if (compositeEncoder.t(descriptor)
                    || !Aq.B(obj.p50, new SmkApi$AppVariant())) {
                compositeEncoder.o(
                        descriptor,
                        1,
                        SmkApi$AppVariant.$serializer.INSTANCE,
                        obj.p50);
            }
            // Closes the structure, which must come after both element writes.
            compositeEncoder.q(descriptor);
        }
    }
}
