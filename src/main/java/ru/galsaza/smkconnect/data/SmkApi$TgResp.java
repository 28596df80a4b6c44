/*
 * Holds an entry with a number, a name, an optional description, a slot and a private flag, and
 * converts it to and from kotlinx.serialization structures. The $serializer defines five optional
 * elements. deserialize records each element seen as a mask bit, and the mask constructor replaces
 * the rest with defaults, including slot 2 rather than 0. serialize leaves a field out only when
 * beginStructure.t returns false and the field passes the test against that same default, so the
 * defaults in serialize and in the constructor must stay in step.
 */
package ru.galsaza.smkconnect.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.core.Aq;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.HashCodes;
import app.core.Rh;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.bM;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;

public final class SmkApi$TgResp {
    public static final Companion Companion = new Companion();
    public final String description;
    public final String name;
    public final int number;
    /**
     * Serialized under the element name "private" and printed as "private=" by toString.
     */
    public final boolean isPrivate;
    public final int slot;

    /**
     * A singleton whose descriptor is built once in the static block and shared by every call.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.galsaza.smkconnect.data.SmkApi.TgResp", serializer, 5);
            // Indices are number 0, name 1, description 2, slot 3 and private 4. All are optional,
            // and the mask bits 1, 2, 4, 8 and 16 follow this order.
            pluginGeneratedSerialDescriptor.addElement("number", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("slot", true);
            pluginGeneratedSerialDescriptor.addElement("private", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // description is the only nullable element, matching its null default.
            KSerializer descriptionSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer intSerializer = IntSerializer.INSTANCE;
            // Order follows the elements. Entries 0 and 3 share the same IntSerializer.INSTANCE entry
            // for number and slot.
            return new KSerializer[]{intSerializer, StringSerializer.INSTANCE, descriptionSerializer, intSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not a SmkApi$TgResp
            // fails with ClassCastException at the cast.
            serialize(encoder, (SmkApi$TgResp) obj);
        }

        public final void serialize(Encoder encoder, SmkApi$TgResp tgResp) {
            SerialDescriptor serialDescriptor = descriptor;
            Rh beginStructure = new Rh(encoder.beginStructure(serialDescriptor));
            // number is written when it is non-zero or when t returns true.
            if (beginStructure.t(serialDescriptor) || tgResp.number != 0) {
                beginStructure.l(0, tgResp.number, serialDescriptor);
            }
            if (beginStructure.t(serialDescriptor) || !Aq.B(tgResp.name, "")) {
                beginStructure.p(serialDescriptor, 1, tgResp.name);
            }
            if (beginStructure.t(serialDescriptor) || tgResp.description != null) {
                KSerializer stringSerializer = StringSerializer.INSTANCE;
                beginStructure.n(serialDescriptor, 2, tgResp.description);
            }
            // slot is left out only when it is 2 and t returns false; reading that output still
            // gives 2 because bit 8 stays clear.
            if (beginStructure.t(serialDescriptor) || tgResp.slot != 2) {
                beginStructure.l(3, tgResp.slot, serialDescriptor);
            }
            // The flag is written only when true, unless t returns true, since false is its
            // default.
            if (beginStructure.t(serialDescriptor) || tgResp.isPrivate) {
                beginStructure.j(serialDescriptor, 4, tgResp.isPrivate);
            }
            beginStructure.q(serialDescriptor);
        }

        @Override
        public final SmkApi$TgResp deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            bM beginStructure = new bM(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            int mask = 0;
            // slot starts at 0 here, but the constructor replaces it with 2 whenever bit 8 is
            // clear, so a missing slot reads as 2.
            int number = 0;
            int slot = 0;
            boolean isPrivate = false;
            String name = null;
            String description = null;
            // Runs until j returns -1. A repeated element overwrites the earlier value, and an
            // index above 4 throws UnknownFieldException.
            while (reading) {
                int decodeElementIndex = beginStructure.j(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        number = beginStructure.k(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        name = beginStructure.o(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2: {
                        KSerializer stringSerializer = StringSerializer.INSTANCE;
                        description = (String) beginStructure.m(serialDescriptor, 2, description);
                        mask |= 4;
                        break;
                    }
                    case 3:
                        slot = beginStructure.k(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        // Rh.j on the write side and bM.i here both handle the boolean at index 4.
                        isPrivate = beginStructure.i(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.p(serialDescriptor);
            // The constructor takes number and slot before the strings, not in descriptor order.
            // Both are int, so swapping them would still compile.
            return new SmkApi$TgResp(mask, number, slot, name, description, isPrivate);
        }
    }

    // Each bit of mask marks a field that was present in the input; missing fields get their defaults.
    public SmkApi$TgResp(int mask, int number, int slot, String name, String description, boolean isPrivate) {
        if ((mask & 1) == 0) {
            this.number = 0;
        } else {
            this.number = number;
        }
        if ((mask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((mask & 8) == 0) {
            // Example: an input with only number and name gives mask 1 | 2 = 3, so description is
            // null, slot is 2 and isPrivate is false.
            this.slot = 2;
        } else {
            this.slot = slot;
        }
        if ((mask & 16) == 0) {
            this.isPrivate = false;
        } else {
            this.isPrivate = isPrivate;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the number hash times 31 and folds in name, then description (0 when null),
        // then slot, multiplying by 31 between steps. The flag's Boolean.hashCode is added last.
        int hash = HashCodes.combineString(this.name, Integer.hashCode(this.number) * 31, 31);
        String descriptionValue = this.description;
        return Boolean.hashCode(this.isPrivate) + HashCodes.combineInt(this.slot, (hash + (descriptionValue == null ? 0 : descriptionValue.hashCode())) * 31, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true; null or another type returns false; fields are then
        // compared in element order, with the flag comparison as the result.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmkApi$TgResp)) {
            return false;
        }
        SmkApi$TgResp tgResp = (SmkApi$TgResp) obj;
        if (this.number != tgResp.number) {
            return false;
        }
        if (!Aq.B(this.name, tgResp.name)) {
            return false;
        }
        if (!Aq.B(this.description, tgResp.description)) {
            return false;
        }
        if (this.slot != tgResp.slot) {
            return false;
        }
        return this.isPrivate == tgResp.isPrivate;
    }

    @Override
    public final String toString() {
        return "TgResp(number=" + this.number + ", name=" + this.name + ", description=" + this.description + ", slot=" + this.slot + ", private=" + this.isPrivate + ")";
    }

    /** The serializer, callable from Kotlin as SmkApi.TgResp.serializer(). */

    public static KSerializer<SmkApi$TgResp> serializer() {

        // Returns the same INSTANCE that Companion.serializer returns.
        return SmkApi$TgResp.$serializer.INSTANCE;

    }


    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
