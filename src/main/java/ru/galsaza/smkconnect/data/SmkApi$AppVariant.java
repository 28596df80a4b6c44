/*
 * Describes one app build with an availability flag, a size, a version code and a version name,
 * and gives it a kotlinx.serialization KSerializer. On the wire the fields use the keys available,
 * size, version_code and version_name, so the last two differ from the Java field names. Decoding
 * reads element indices in a loop, decodes each primitive through the bM wrapper and records
 * present keys in a bitmask. The bitmask constructor then fills missing ones with false, 0, 0 and
 * "". Encoding leaves out a field holding its default unless t(descriptor) returns true, and the
 * no-argument constructor builds the all-default value that SmkApi$AppInfo compares against.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.bM;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;

public final class SmkApi$AppVariant {

    public static final Companion Companion = new Companion();

    public final boolean available;

    public final long size;

    public final int versionCode;

    public final String versionName;

    /**
     * Yields the all-default value; the encoder's default checks and the bitmask constructor's
     * fallbacks use the same four values, false, 0, 0 and "".
     */
    public SmkApi$AppVariant() {
        this.available = false;
        this.size = 0L;
        this.versionCode = 0;
        this.versionName = "";
    }

    /**
     * Bits 1, 2, 4 and 8 of seen guard available, size, versionCode and versionName in that order.
     * For example, seen = 10 (2 | 8) keeps size and versionName and resets available to false and
     * versionCode to 0.
     */
    public SmkApi$AppVariant(int seen, boolean available, long size, int versionCode, String versionName) {
        if ((seen & 1) == 0) {
            this.available = false;
        } else {
            this.available = available;
        }

        if ((seen & 2) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }

        if ((seen & 4) == 0) {
            this.versionCode = 0;
        } else {
            this.versionCode = versionCode;
        }

        if ((seen & 8) == 0) {
            this.versionName = "";
        } else {
            this.versionName = versionName;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmkApi$AppVariant)) {
            return false;
        }
        SmkApi$AppVariant that = (SmkApi$AppVariant) other;
        // Primitive fields are compared directly and versionName goes through Aq.B; the first
        // difference returns false.
        if (this.available != that.available) {
            return false;
        }
        if (this.size != that.size) {
            return false;
        }
        if (this.versionCode != that.versionCode) {
            return false;
        }
        if (!Aq.B(this.versionName, that.versionName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds the hash from the boolean, folds in size and versionCode with multiplier 31
        // through HashKt, then adds the versionName hash. versionName must be non-null here.
        int result = Boolean.hashCode(this.available);
        result = HashKt.hashCombineLong(result * 31, 31, this.size);
        result = HashKt.hashCombineInt(this.versionCode, result, 31);
        return this.versionName.hashCode() + result;
    }

    @Override
    public String toString() {
        return "AppVariant(available=" + this.available + ", size=" + this.size + ", versionCode=" + this.versionCode + ", versionName=" + this.versionName + ")";
    }

    /** The serializer, callable from Kotlin as SmkApi.AppVariant.serializer(). */

    public static KSerializer<SmkApi$AppVariant> serializer() {

        return SmkApi$AppVariant.$serializer.INSTANCE;

    }


    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        /**
         * INSTANCE is assigned ahead of the static block, so the descriptor built there receives a
         * non-null owner.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        public static final int $stable = 8;

        private $serializer() {
            super();
        }

        static {
            // The element count of 4 must match the addElement calls and the indices 0 to 3 used
            // below. Each key is optional, so an empty object decodes to the all-default variant.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "ru.galsaza.smkconnect.data.SmkApi.AppVariant",
                    INSTANCE,
                    4);
            serialDescriptor.addElement("available", true);
            serialDescriptor.addElement("size", true);
            serialDescriptor.addElement("version_code", true);
            serialDescriptor.addElement("version_name", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Array order must follow element indices: boolean, long, int, then string.
            return new KSerializer[] {
                    BooleanSerializer.INSTANCE,
                    LongSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE
            };
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value and forwards it to the typed overload; any other type fails
            // the cast.
            serialize(encoder, (SmkApi$AppVariant) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SmkApi$AppVariant deserialize(Decoder decoder) {
            Aq.I(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            bM compositeDecoder = new bM(decoder.beginStructure(descriptor));
            // Locals start at the defaults, but only the seen bits decide which of them the
            // constructor keeps.
            boolean available = false;
            long size = 0L;
            int versionCode = 0;
            String versionName = null;
            int seen = 0;
            boolean loop = true;
            while (loop) {
                // Index -1 stops the loop, indices 0 to 3 each read one primitive and set their
                // bit, and any other index throws UnknownFieldException. A key that appears twice
                // overwrites the earlier value.
                int index = compositeDecoder.j(descriptor);
                switch (index) {
                    case -1:
                        loop = false;
                        break;

                    case 0:
                        available = compositeDecoder.i(descriptor, 0);
                        seen |= 1;
                        break;

                    case 1:
                        size = compositeDecoder.l(descriptor, 1);
                        seen |= 2;
                        break;

                    case 2:
                        versionCode = compositeDecoder.k(descriptor, 2);
                        seen |= 4;
                        break;

                    case 3:
                        versionName = compositeDecoder.o(descriptor, 3);
                        seen |= 8;
                        break;

                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Ends the structure before the result is built from the locals and seen.
            compositeDecoder.p(descriptor);
            return new SmkApi$AppVariant(seen, available, size, versionCode, versionName);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SmkApi$AppVariant obj) {
            Aq.I(encoder, "encoder");
            Aq.I(obj, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            Rh compositeEncoder = new Rh(encoder.beginStructure(descriptor));
            // Each field is written when t(descriptor) returns true or when it differs from its
            // default. With available false, size 0, versionCode 3 and versionName "", and t
            // returning false, only version_code is written.
            if (compositeEncoder.t(descriptor) || obj.available) {
                compositeEncoder.j(descriptor, 0, obj.available);
            }
            if (compositeEncoder.t(descriptor) || obj.size != 0L) {
                compositeEncoder.m(descriptor, 1, obj.size);
            }
            if (compositeEncoder.t(descriptor) || obj.versionCode != 0) {
                compositeEncoder.l(2, obj.versionCode, descriptor);
            }
            if (compositeEncoder.t(descriptor) || !Aq.B(obj.versionName, "")) {
                compositeEncoder.p(descriptor, 3, obj.versionName);
            }
            // Closes the structure after all four element writes.
            compositeEncoder.q(descriptor);
        }
    }
}
