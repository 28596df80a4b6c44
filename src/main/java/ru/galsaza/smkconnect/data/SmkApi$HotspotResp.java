/*
 * Carries a network name, a master host and port, a list of int ids, an app id and an optional
 * password, and converts them to and from kotlinx.serialization structures. The nested $serializer
 * builds one descriptor of six optional elements. It writes each field through an Rh built from
 * encoder.beginStructure and reads them back through a bM built from decoder.beginStructure. On
 * reading, each element seen sets one bit in a mask, and the mask constructor keeps the read value
 * for set bits and a fixed default for clear ones. On writing, each field is guarded by
 * beginStructure.t or by a test against that same default, so the defaults in serialize and in the
 * constructor must change together.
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

/**
 * All fields are final and are set only by the mask constructor, so an instance does not change
 * after it is built.
 */
public final class SmkApi$HotspotResp {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element position, not by field declaration order. childSerializers,
     * serialize and deserialize all read slot 3 from here.
     */
    public static final KSerializer[] fieldSerializers;
    public final int appDmrId;
    public final List<Integer> dmrIds;
    public final String hotspotPassword;
    public final int masterPort;
    public final String network;
    public final String masterHost;

    /**
     * A singleton created in its static block; its descriptor is built once and shared by every
     * serialize and deserialize call.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 6 must equal the number of addElement calls below and the length of the
            // array childSerializers returns.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.galsaza.smkconnect.data.SmkApi.HotspotResp", serializer, 6);
            // Element order fixes the indices 0 to 5 that serialize, deserialize, childSerializers
            // and the mask bits all use. The true flag marks each element optional, which is why
            // the constructor has a default for every field.
            pluginGeneratedSerialDescriptor.addElement("network", true);
            pluginGeneratedSerialDescriptor.addElement("master_host", true);
            pluginGeneratedSerialDescriptor.addElement("master_port", true);
            pluginGeneratedSerialDescriptor.addElement("dmr_ids", true);
            pluginGeneratedSerialDescriptor.addElement("app_dmr_id", true);
            pluginGeneratedSerialDescriptor.addElement("hotspot_password", true);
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
            // Slot 3 comes from fieldSerializers, so dmr_ids uses the same list serializer object
            // here as in serialize and deserialize.
            KSerializer dmrIdsSerializer = SmkApi$HotspotResp.fieldSerializers[3];
            // Index 5 is nullable to match the null default of hotspotPassword; the other entries
            // are non-null, in element order network, master_host, master_port, dmr_ids,
            // app_dmr_id.
            KSerializer passwordSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, intSerializer, dmrIdsSerializer, intSerializer, passwordSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not a
            // SmkApi$HotspotResp fails with ClassCastException at the cast.
            serialize(encoder, (SmkApi$HotspotResp) obj);
        }

        public final void serialize(Encoder encoder, SmkApi$HotspotResp hotspotResp) {
            SerialDescriptor serialDescriptor = descriptor;
            Rh beginStructure = new Rh(encoder.beginStructure(serialDescriptor));
            Companion companion = SmkApi$HotspotResp.Companion;
            // Written when beginStructure.t returns true or when the field fails the Aq.B test
            // against "SMK", the constructor's default; otherwise it is left out, and a reader
            // gets "SMK" back because bit 1 stays clear.
            if (beginStructure.t(serialDescriptor) || !Aq.B(hotspotResp.network, "SMK")) {
                beginStructure.p(serialDescriptor, 0, hotspotResp.network);
            }
            if (beginStructure.t(serialDescriptor) || !Aq.B(hotspotResp.masterHost, "")) {
                beginStructure.p(serialDescriptor, 1, hotspotResp.masterHost);
            }
            // Ints use plain comparison: a port of 62031 is left out unless t returns true, and
            // reading that output still yields 62031 through the constructor.
            if (beginStructure.t(serialDescriptor) || hotspotResp.masterPort != 62031) {
                beginStructure.l(2, hotspotResp.masterPort, serialDescriptor);
            }
            // gk.d is the same value the constructor assigns when dmr_ids is absent.
            if (beginStructure.t(serialDescriptor) || !Aq.B(hotspotResp.dmrIds, gk.d)) {
                beginStructure.o(serialDescriptor, 3, SmkApi$HotspotResp.fieldSerializers[3], hotspotResp.dmrIds);
            }
            if (beginStructure.t(serialDescriptor) || hotspotResp.appDmrId != 0) {
                beginStructure.l(4, hotspotResp.appDmrId, serialDescriptor);
            }
            // The password goes through n rather than p, pairing with the nullable serializer
            // childSerializers lists at index 5. It is written only when non-null, unless t
            // returns true.
            if (beginStructure.t(serialDescriptor) || hotspotResp.hotspotPassword != null) {
                KSerializer stringSerializer = StringSerializer.INSTANCE;
                beginStructure.n(serialDescriptor, 5, hotspotResp.hotspotPassword);
            }
            beginStructure.q(serialDescriptor);
        }

        @Override
        public final SmkApi$HotspotResp deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            bM beginStructure = new bM(decoder.beginStructure(serialDescriptor));
            KSerializer[] kSerializerArr = SmkApi$HotspotResp.fieldSerializers;
            // Null and 0 placeholders. For any element not read they still reach the constructor,
            // which replaces them with defaults because the matching bit stays clear.
            List dmrIds = null;
            String hotspotPassword = null;
            String network = null;
            String masterHost = null;
            boolean reading = true;
            int mask = 0;
            int masterPort = 0;
            int appDmrId = 0;
            // Loops until j returns -1. A repeated element overwrites the earlier value and sets
            // the same bit again, and any index outside 0 to 5 throws UnknownFieldException.
            while (reading) {
                int decodeElementIndex = beginStructure.j(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        network = beginStructure.o(serialDescriptor, 0);
                        // Each bit is 1 shifted by the index: 1, 2, 4, 8, 16, 32. Example: an
                        // input holding only master_host and master_port gives mask 2 | 4 = 6, so
                        // the constructor sets network "SMK", dmrIds gk.d, appDmrId 0 and
                        // hotspotPassword null, and keeps the read host and port.
                        mask |= 1;
                        break;
                    case 1:
                        masterHost = beginStructure.o(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        masterPort = beginStructure.k(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        // The current dmrIds, null unless dmr_ids was already seen, is handed to n
                        // with the list serializer from fieldSerializers[3].
                        dmrIds = (List) beginStructure.n(serialDescriptor, 3, kSerializerArr[3], dmrIds);
                        mask |= 8;
                        break;
                    case 4:
                        appDmrId = beginStructure.k(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5: {
                        KSerializer stringSerializer = StringSerializer.INSTANCE;
                        hotspotPassword = (String) beginStructure.m(serialDescriptor, 5, hotspotPassword);
                        mask |= 32;
                        break;
                    }
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.p(serialDescriptor);
            // Arguments follow the constructor signature, which here matches descriptor order.
            return new SmkApi$HotspotResp(mask, network, masterHost, masterPort, dmrIds, appDmrId, hotspotPassword);
        }
    }

    static {
        // Only index 3 is filled, with a list built on IntSerializer.INSTANCE, the same entry
        // childSerializers gives the two int fields. The index must stay equal to the dmr_ids
        // element index.
        fieldSerializers = new KSerializer[]{null, null, null, BuiltinSerializersKt.ListSerializer(IntSerializer.INSTANCE), null, null};
    }

    // Each bit of mask marks a field that was present in the input; missing fields get their defaults.
    public SmkApi$HotspotResp(int mask, String network, String masterHost, int masterPort, List dmrIds, int appDmrId, String hotspotPassword) {
        if ((mask & 1) == 0) {
            this.network = "SMK";
        } else {
            this.network = network;
        }
        if ((mask & 2) == 0) {
            this.masterHost = "";
        } else {
            this.masterHost = masterHost;
        }
        if ((mask & 4) == 0) {
            // The default 62031 differs from the decode placeholder 0, so a missing master_port
            // never comes out as 0.
            this.masterPort = 62031;
        } else {
            this.masterPort = masterPort;
        }
        if ((mask & 8) == 0) {
            this.dmrIds = gk.d;
        } else {
            this.dmrIds = dmrIds;
        }
        if ((mask & 16) == 0) {
            this.appDmrId = 0;
        } else {
            this.appDmrId = appDmrId;
        }
        if ((mask & 32) == 0) {
            this.hotspotPassword = null;
        } else {
            this.hotspotPassword = hotspotPassword;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order network, masterHost, masterPort, dmrIds, appDmrId, passing
        // 31 to each HashCodes helper and multiplying by 31 between steps. The password hash is
        // added last, with 0 used when it is null.
        int hash = HashCodes.combineString(this.masterHost, this.network.hashCode() * 31, 31);
        int withDmrIds = (this.dmrIds.hashCode() + HashCodes.combineInt(this.masterPort, hash, 31)) * 31;
        String password = this.hotspotPassword;
        return HashCodes.combineInt(this.appDmrId, withDmrIds, 31) + (password == null ? 0 : password.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once, and null or any other type fails instanceof.
        // Otherwise fields are checked in element order, and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmkApi$HotspotResp)) {
            return false;
        }
        SmkApi$HotspotResp hotspotResp = (SmkApi$HotspotResp) obj;
        if (!Aq.B(this.network, hotspotResp.network)) {
            return false;
        }
        if (!Aq.B(this.masterHost, hotspotResp.masterHost)) {
            return false;
        }
        if (this.masterPort != hotspotResp.masterPort) {
            return false;
        }
        if (!Aq.B(this.dmrIds, hotspotResp.dmrIds)) {
            return false;
        }
        if (this.appDmrId != hotspotResp.appDmrId) {
            return false;
        }
        if (!Aq.B(this.hotspotPassword, hotspotResp.hotspotPassword)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "HotspotResp(network=" + this.network + ", masterHost=" + this.masterHost + ", masterPort=" + this.masterPort + ", dmrIds=" + this.dmrIds + ", appDmrId=" + this.appDmrId + ", hotspotPassword=" + this.hotspotPassword + ")";
    }

    /** The serializer, callable from Kotlin as SmkApi.HotspotResp.serializer(). */

    public static KSerializer<SmkApi$HotspotResp> serializer() {

        // Returns the same INSTANCE that Companion.serializer returns, so both entry points share
        // one serializer.
        return SmkApi$HotspotResp.$serializer.INSTANCE;

    }


    /**
     * Exposes serializer() as an instance method reached through the static Companion field.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
