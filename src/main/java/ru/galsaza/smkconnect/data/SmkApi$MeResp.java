/*
 * Holds a user record with a numeric id, a username, an optional callsign, name and role, and a
 * list of SmkApi$DmrIdResp entries, and converts it to and from kotlinx.serialization structures.
 * The nested $serializer defines six optional elements. Reading sets one mask bit for each element
 * seen, and the mask constructor fills defaults for the rest. Writing leaves a field out only when
 * beginStructure.t returns false and the field passes the test against that same default. The
 * nested list uses a ListSerializer over the SmkApi$DmrIdResp serializer, stored once in
 * fieldSerializers.
 */
package ru.galsaza.smkconnect.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.core.Aq;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.core.HashCodes;
import app.core.Rh;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.bM;
import kotlinx.serialization.internal.StringSerializer;
import app.core.gk;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;

public final class SmkApi$MeResp {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 5 is non-null, holding the list serializer for dmr_ids; its position must stay
     * equal to that element's index.
     */
    public static final KSerializer[] fieldSerializers;
    public final String callsign;
    public final List<SmkApi$DmrIdResp> dmrIds;
    public final int id;
    public final String name;
    public final String role;
    public final String username;

    /**
     * A singleton whose descriptor is built once in the static block and shared by all calls.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.galsaza.smkconnect.data.SmkApi.MeResp", serializer, 6);
            // Element order fixes indices 0 to 5 for id, username, callsign, name, role and
            // dmr_ids. Every element is optional, so each field has a constructor default.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("username", true);
            pluginGeneratedSerialDescriptor.addElement("callsign", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("role", true);
            pluginGeneratedSerialDescriptor.addElement("dmr_ids", true);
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
            KSerializer[] kSerializerArr = SmkApi$MeResp.fieldSerializers;
            // Callsign, name and role get nullable serializers because their defaults are null; id
            // and username use plain int and string serializers.
            KSerializer callsignSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer nameSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer roleSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            // Slot 5 comes from fieldSerializers, so childSerializers, serialize and deserialize
            // share one list serializer.
            KSerializer dmrIdsSerializer = kSerializerArr[5];
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, callsignSerializer, nameSerializer, roleSerializer, dmrIdsSerializer};
        }

        /**
         * Bridge for the untyped interface method; an argument that is not a SmkApi$MeResp fails
         * with ClassCastException at the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SmkApi$MeResp) obj);
        }

        public final void serialize(Encoder encoder, SmkApi$MeResp meResp) {
            SerialDescriptor serialDescriptor = descriptor;
            Rh beginStructure = new Rh(encoder.beginStructure(serialDescriptor));
            Companion companion = SmkApi$MeResp.Companion;
            // id is written when t returns true or when it is non-zero. The default 0 is otherwise
            // left out, and a reader gets it back because bit 1 stays clear.
            if (beginStructure.t(serialDescriptor) || meResp.id != 0) {
                beginStructure.l(0, meResp.id, serialDescriptor);
            }
            // username is tested with Aq.B against the empty string, which is the constructor
            // default for a missing username.
            if (beginStructure.t(serialDescriptor) || !Aq.B(meResp.username, "")) {
                beginStructure.p(serialDescriptor, 1, meResp.username);
            }
            // Each of the three nullable strings goes through n and is written only when non-null,
            // unless t returns true.
            if (beginStructure.t(serialDescriptor) || meResp.callsign != null) {
                KSerializer stringSerializer = StringSerializer.INSTANCE;
                beginStructure.n(serialDescriptor, 2, meResp.callsign);
            }
            if (beginStructure.t(serialDescriptor) || meResp.name != null) {
                KSerializer stringSerializer = StringSerializer.INSTANCE;
                beginStructure.n(serialDescriptor, 3, meResp.name);
            }
            if (beginStructure.t(serialDescriptor) || meResp.role != null) {
                KSerializer stringSerializer = StringSerializer.INSTANCE;
                beginStructure.n(serialDescriptor, 4, meResp.role);
            }
            // gk.d is the value the constructor assigns when dmr_ids is absent.
            if (beginStructure.t(serialDescriptor) || !Aq.B(meResp.dmrIds, gk.d)) {
                beginStructure.o(serialDescriptor, 5, SmkApi$MeResp.fieldSerializers[5], meResp.dmrIds);
            }
            beginStructure.q(serialDescriptor);
        }

        @Override
        public final SmkApi$MeResp deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            bM beginStructure = new bM(decoder.beginStructure(serialDescriptor));
            KSerializer[] kSerializerArr = SmkApi$MeResp.fieldSerializers;
            // Placeholders for unread elements; the constructor discards them because their mask
            // bits stay clear.
            List dmrIds = null;
            String username = null;
            String callsign = null;
            String name = null;
            String role = null;
            boolean reading = true;
            int mask = 0;
            int id = 0;
            // A -1 from j ends the loop, and an index outside 0 to 5 throws UnknownFieldException.
            // A repeated element overwrites the earlier value.
            while (reading) {
                int decodeElementIndex = beginStructure.j(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.k(serialDescriptor, 0);
                        // Bits are 1 shifted by the index. Example: an input with only id and role
                        // gives mask 1 | 16 = 17, so username becomes "", callsign and name become
                        // null, and dmrIds becomes gk.d.
                        mask |= 1;
                        break;
                    case 1:
                        username = beginStructure.o(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2: {
                        KSerializer stringSerializer = StringSerializer.INSTANCE;
                        callsign = (String) beginStructure.m(serialDescriptor, 2, callsign);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        KSerializer stringSerializer = StringSerializer.INSTANCE;
                        name = (String) beginStructure.m(serialDescriptor, 3, name);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        KSerializer stringSerializer = StringSerializer.INSTANCE;
                        role = (String) beginStructure.m(serialDescriptor, 4, role);
                        mask |= 16;
                        break;
                    }
                    case 5:
                        // The current dmrIds, null on first sight, is passed to n with the list
                        // serializer from slot 5.
                        dmrIds = (List) beginStructure.n(serialDescriptor, 5, kSerializerArr[5], dmrIds);
                        mask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.p(serialDescriptor);
            // Arguments follow the constructor signature, which matches descriptor order.
            return new SmkApi$MeResp(mask, id, username, callsign, name, role, dmrIds);
        }
    }

    static {
        fieldSerializers = new KSerializer[]{null, null, null, null, null, BuiltinSerializersKt.ListSerializer(SmkApi$DmrIdResp.$serializer.INSTANCE)};
    }

    // Each bit of mask marks a field that was present in the input; missing fields get their defaults.
    public SmkApi$MeResp(int mask, int id, String username, String callsign, String name, String role, List dmrIds) {
        if ((mask & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            // username falls back to an empty string rather than null, matching its non-nullable
            // serializer.
            this.username = "";
        } else {
            this.username = username;
        }
        if ((mask & 4) == 0) {
            this.callsign = null;
        } else {
            this.callsign = callsign;
        }
        if ((mask & 8) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 16) == 0) {
            this.role = null;
        } else {
            this.role = role;
        }
        if ((mask & 32) == 0) {
            // This is also the value serialize tests against before it writes dmr_ids.
            this.dmrIds = gk.d;
        } else {
            this.dmrIds = dmrIds;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31, then folds in username, then callsign, name and role,
        // using 0 for any null and multiplying by 31 between steps. The dmrIds hash is added last.
        int hash = HashCodes.combineString(this.username, Integer.hashCode(this.id) * 31, 31);
        String callsignValue = this.callsign;
        int withCallsign = (hash + (callsignValue == null ? 0 : callsignValue.hashCode())) * 31;
        String nameValue = this.name;
        int withName = (withCallsign + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
        String roleValue = this.role;
        return this.dmrIds.hashCode() + ((withName + (roleValue != null ? roleValue.hashCode() : 0)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true; null or another type returns false; otherwise fields
        // are compared in element order, and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmkApi$MeResp)) {
            return false;
        }
        SmkApi$MeResp meResp = (SmkApi$MeResp) obj;
        if (this.id != meResp.id) {
            return false;
        }
        if (!Aq.B(this.username, meResp.username)) {
            return false;
        }
        if (!Aq.B(this.callsign, meResp.callsign)) {
            return false;
        }
        if (!Aq.B(this.name, meResp.name)) {
            return false;
        }
        if (!Aq.B(this.role, meResp.role)) {
            return false;
        }
        if (!Aq.B(this.dmrIds, meResp.dmrIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "MeResp(id=" + this.id + ", username=" + this.username + ", callsign=" + this.callsign + ", name=" + this.name + ", role=" + this.role + ", dmrIds=" + this.dmrIds + ")";
    }

    /** The serializer, callable from Kotlin as SmkApi.MeResp.serializer(). */

    public static KSerializer<SmkApi$MeResp> serializer() {

        // Returns the same INSTANCE that Companion.serializer returns.
        return SmkApi$MeResp.$serializer.INSTANCE;

    }


    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
