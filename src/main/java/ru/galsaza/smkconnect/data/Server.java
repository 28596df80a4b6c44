/*
 * Describes one configured server connection as an immutable value and converts it to and from
 * kotlinx.serialization formats. The nested $serializer reads fields in any order, sets one bit
 * per field seen in an int mask, and passes that mask to the seen-aware constructor, which fills
 * each unseen optional field with its default. When writing, it omits optional fields that equal
 * those same defaults unless the format asks for defaults. The two defaults must stay identical or
 * a value will not survive a round trip. copy$default, equals, hashCode and toString give the
 * usual value-type behaviour, and displayModuleName labels a module using the moduleNames map.
 */
package ru.galsaza.smkconnect.data;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.core.FlowKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.HashCodes;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.core.SerializationKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * All fields are final and set once by one of the two constructors, so a changed server is a new
 * instance, usually built through copy$default.
 */
public final class Server {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor position; a slot holds a serializer only where the element needs one
     * beyond the primitive element calls, which are index 2 (type), 18 (modules) and 20
     * (moduleNames).
     */
    public static final KSerializer[] serializers;
    /**
     * id, name, type, host and port are the required elements (descriptor indices 0 to 4); every
     * later field has a default applied when it is absent from the input.
     */
    public final String id;
    public final String name;
    public final ServerType type;
    public final String host;
    public final int port;
    public final String callsign;
    public final int dmrId;
    public final String password;
    public final int talkgroup;
    public final int scanTalkgroup;
    public final int slot;
    public final int colorCode;
    public final int privateTarget;
    public final String options;
    public final int essid;
    public final boolean bmAutoUnlink;
    public final boolean hbHotspot;
    public final int hbFreqHz;
    public final List<String> modules;
    public final String module;
    public final Map<String, String> moduleNames;

    /** The serializer, callable from Kotlin as Server.serializer(). */

    public static KSerializer<Server> serializer() {

        // Returns the single shared instance, so the descriptor and child serializer arrays are
        // built once per class load.
        return Server.$serializer.INSTANCE;

    }


    /**
     * Gives Java callers the same serializer through Server.Companion.serializer().
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return Server.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        private final static SerialDescriptor descriptor;
        public static final Server.$serializer INSTANCE;
        public static final int $stable;

        static {
            $stable = 8;
            $serializer instance = new Server.$serializer();
            INSTANCE = instance;
            // 21 must equal the number of addElement calls below, and each call's position becomes
            // the element index used by the decode switch, the encode calls and the bits of the
            // seen mask.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.galsaza.smkconnect.data.Server", instance, 21);
            // The second argument marks the element optional; indices 0 to 4 are required, and
            // 1+2+4+8+16 = 31 is the mask the constructor demands.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("host", false);
            serialDescriptor.addElement("port", false);
            // From here on every element is optional, so readers accept input that omits it and
            // the constructor substitutes its default.
            serialDescriptor.addElement("callsign", true);
            serialDescriptor.addElement("dmrId", true);
            serialDescriptor.addElement("password", true);
            serialDescriptor.addElement("talkgroup", true);
            serialDescriptor.addElement("scanTalkgroup", true);
            serialDescriptor.addElement("slot", true);
            serialDescriptor.addElement("colorCode", true);
            serialDescriptor.addElement("privateTarget", true);
            serialDescriptor.addElement("options", true);
            serialDescriptor.addElement("essid", true);
            serialDescriptor.addElement("bmAutoUnlink", true);
            serialDescriptor.addElement("hbHotspot", true);
            serialDescriptor.addElement("hbFreqHz", true);
            serialDescriptor.addElement("modules", true);
            serialDescriptor.addElement("module", true);
            serialDescriptor.addElement("moduleNames", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // These three entries come from Server.serializers, so their positions there must keep
            // matching the descriptor indices 2, 18 and 20.
            KSerializer typeSerializer = Server.serializers[2];
            KSerializer modulesSerializer = Server.serializers[18];
            KSerializer moduleNamesSerializer = Server.serializers[20];
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Array order follows the descriptor: position n is the serializer for element n, e.g.
            // position 4 (port) is the int serializer and position 2 is the ServerType serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, typeSerializer, stringSerializer, intSerializer,
                    stringSerializer, intSerializer, stringSerializer, intSerializer, intSerializer, intSerializer,
                    intSerializer, intSerializer, stringSerializer, intSerializer, booleanSerializer, booleanSerializer,
                    intSerializer, modulesSerializer, stringSerializer, moduleNamesSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed serialize below; a value that is
            // not a Server fails the cast with ClassCastException.
            serialize(encoder, (Server) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Server has no type parameters, so no parameter serializers are supplied.
            return FlowKt.EMPTY_SERIALIZERS;
        }

        @Override
        public final Server deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            // Every element read must go through this CompositeDecoder, and the structure is
            // closed with endStructure after the loop.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = Server.serializers;
            // Locals start as null, zero or false; whatever stays unread is replaced by the
            // constructor's defaults because its mask bit stays clear.
            List modules = null;
            Map moduleNames = null;
            String id = null;
            String name = null;
            ServerType type = null;
            String host = null;
            String callsign = null;
            String password = null;
            String options = null;
            String module = null;
            // Bit n is set when element n is read, e.g. reading only id, name, type, host, port
            // and talkgroup gives 1+2+4+8+16+256 = 287.
            int mask = 0;
            int port = 0;
            int dmrId = 0;
            int talkgroup = 0;
            int scanTalkgroup = 0;
            int slot = 0;
            int colorCode = 0;
            int privateTarget = 0;
            int essid = 0;
            boolean bmAutoUnlink = false;
            boolean hbHotspot = false;
            int hbFreqHz = 0;
            boolean reading = true;

            while (reading) {
                // Formats may return elements in any order, so the switch dispatches on the index
                // rather than reading fields in sequence.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's signal that no elements remain.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        // A repeated element overwrites the earlier value; the bit is simply set
                        // again.
                        mask |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // The previous value is passed along as the decoder API permits; on first
                        // read it is null.
                        type = (ServerType) input.decodeSerializableElement(descriptor, 2, serializers[2], type);
                        mask |= 4;
                        break;
                    case 3:
                        host = input.decodeStringElement(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        port = input.decodeIntElement(descriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        callsign = input.decodeStringElement(descriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        dmrId = input.decodeIntElement(descriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        password = input.decodeStringElement(descriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        talkgroup = input.decodeIntElement(descriptor, 8);
                        mask |= 256;
                        break;
                    case 9:
                        scanTalkgroup = input.decodeIntElement(descriptor, 9);
                        mask |= 512;
                        break;
                    case 10:
                        slot = input.decodeIntElement(descriptor, 10);
                        mask |= 1024;
                        break;
                    case 11:
                        colorCode = input.decodeIntElement(descriptor, 11);
                        mask |= 2048;
                        break;
                    case 12:
                        privateTarget = input.decodeIntElement(descriptor, 12);
                        mask |= 4096;
                        break;
                    case 13:
                        options = input.decodeStringElement(descriptor, 13);
                        mask |= 8192;
                        break;
                    case 14:
                        essid = input.decodeIntElement(descriptor, 14);
                        mask |= 16384;
                        break;
                    case 15:
                        bmAutoUnlink = input.decodeBooleanElement(descriptor, 15);
                        mask |= 32768;
                        break;
                    case 16:
                        hbHotspot = input.decodeBooleanElement(descriptor, 16);
                        mask |= 65536;
                        break;
                    case 17:
                        hbFreqHz = input.decodeIntElement(descriptor, 17);
                        mask |= 131072;
                        break;
                    case 18:
                        modules = (List) input.decodeSerializableElement(descriptor, 18, serializers[18], modules);
                        mask |= 262144;
                        break;
                    case 19:
                        module = input.decodeStringElement(descriptor, 19);
                        mask |= 524288;
                        break;
                    case 20:
                        moduleNames = (Map) input.decodeSerializableElement(descriptor, 20, serializers[20], moduleNames);
                        mask |= 1048576;
                        break;
                    // An index outside 0 to 20 cannot be mapped to a field, so decoding stops with
                    // UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // Passing the mask lets the constructor tell a read zero, empty string or false apart
            // from an element that was never present.
            return new Server(mask, id, name, type, host, port, callsign, dmrId, password, talkgroup, scanTalkgroup,
                    slot, colorCode, privateTarget, options, essid, bmAutoUnlink, hbHotspot, hbFreqHz, modules, module,
                    moduleNames);
        }

        public final void serialize(Encoder encoder, Server value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            // Elements 0 to 4 are always written; each optional element below is written only when
            // the format asks for defaults or its value differs from the constructor default.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.name);
            output.encodeSerializableElement(descriptor, 2, Server.serializers[2], value.type);
            output.encodeStringElement(descriptor, 3, value.host);
            output.encodeIntElement(descriptor, 4, value.port);
            // Example: callsign "" is left out of the output, and on reading back bit 32 stays
            // clear so the constructor restores "".
            if(output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual( value.callsign, "")) {
               output.encodeStringElement(descriptor, 5, value.callsign);
            }
            if(output.shouldEncodeElementDefault(descriptor, 6) || value.dmrId != 0) {
               output.encodeIntElement(descriptor, 6, value.dmrId);
            }
            if(output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual( value.password, "")) {
               output.encodeStringElement(descriptor, 7, value.password);
            }
            // The comparison constants must match the constructor defaults: talkgroup 9, slot 2,
            // colorCode 1, essid -1, hbFreqHz 438800000 and module "A".
            if(output.shouldEncodeElementDefault(descriptor, 8) || value.talkgroup != 9) {
               output.encodeIntElement(descriptor, 8, value.talkgroup);
            }
            if(output.shouldEncodeElementDefault(descriptor, 9) || value.scanTalkgroup != 0) {
               output.encodeIntElement(descriptor, 9, value.scanTalkgroup);
            }
            if(output.shouldEncodeElementDefault(descriptor, 10) || value.slot != 2) {
               output.encodeIntElement(descriptor, 10, value.slot);
            }
            if(output.shouldEncodeElementDefault(descriptor, 11) || value.colorCode != 1) {
               output.encodeIntElement(descriptor, 11, value.colorCode);
            }
            if(output.shouldEncodeElementDefault(descriptor, 12) || value.privateTarget != 0) {
               output.encodeIntElement(descriptor, 12, value.privateTarget);
            }
            if(output.shouldEncodeElementDefault(descriptor, 13) || !Intrinsics.areEqual( value.options, "")) {
               output.encodeStringElement(descriptor, 13, value.options);
            }
            if(output.shouldEncodeElementDefault(descriptor, 14) || value.essid != -1) {
               output.encodeIntElement(descriptor, 14, value.essid);
            }
            // Default is false, so only a true value is written.
            if(output.shouldEncodeElementDefault(descriptor, 15) || value.bmAutoUnlink) {
               output.encodeBooleanElement(descriptor, 15, value.bmAutoUnlink);
            }
            // Inverted compared with bmAutoUnlink because the default here is true; only a false
            // value needs to be written.
            if(output.shouldEncodeElementDefault(descriptor, 16) || !value.hbHotspot) {
               output.encodeBooleanElement(descriptor, 16, value.hbHotspot);
            }
            if(output.shouldEncodeElementDefault(descriptor, 17) || value.hbFreqHz != 438800000) {
               output.encodeIntElement(descriptor, 17, value.hbFreqHz);
            }
            // List equality is element-wise, so a new list A, B, C, D in that order counts as the
            // default and is omitted, while D, C, B, A is written.
            if(output.shouldEncodeElementDefault(descriptor, 18) || !Intrinsics.areEqual( value.modules, CollectionsKt.listOf(new String[]{"A", "B", "C", "D"}))) {
               output.encodeSerializableElement(descriptor, 18, Server.serializers[18], value.modules);
            }
            if(output.shouldEncodeElementDefault(descriptor, 19) || !Intrinsics.areEqual( value.module, "A")) {
               output.encodeStringElement(descriptor, 19, value.module);
            }
            // An empty moduleNames map is omitted, and reading then yields the empty default map.
            if(output.shouldEncodeElementDefault(descriptor, 20) || !Intrinsics.areEqual( value.moduleNames, MapsKt.emptyMap())) {
               output.encodeSerializableElement(descriptor, 20, Server.serializers[20], value.moduleNames);
            }

            // Closes the structure opened by beginStructure; formats may emit their closing token
            // only here.
            output.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    static {
        // Runs when the Server class is initialised, before $serializer.childSerializers or
        // deserialize read from the array.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The modules list and the moduleNames map both use string elements. Positions 18 and 20
        // must match the descriptor indices.
        serializers = new KSerializer[]{null, null, ServerType.Companion.serializer(), null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                BuiltinSerializersKt.ListSerializer(stringSerializer), null,
                BuiltinSerializersKt.MapSerializer(stringSerializer, stringSerializer)};
    }

    /**
     * Each bit of seen corresponds to the descriptor index of the same position, so bit 1 << n
     * governs field n.
     */
    public Server(int seen, String id, String name, ServerType type, String host, int port, String callsign, int dmrId, String password, int talkgroup,
            int scanTalkgroup, int slot, int colorCode, int privateTarget, String options, int essid, boolean bmAutoUnlink, boolean hbHotspot, int hbFreqHz,
            List modules, String module, Map moduleNames
    ) {
        // Example: seen = 29 (no name) gives 29 & 31 = 29, which differs from 31, so the
        // missing-field routine runs with that mask and descriptor before any field is assigned.
        if(31 != (seen & 31)) {
            SerializationKt.throwMissingField(seen, 31, Server.$serializer.INSTANCE.getDescriptor());
        }

        // Required fields are copied unconditionally once the mask check has passed.
        this.id = id;
        this.name = name;
        this.type = type;
        this.host = host;
        this.port = port;
        // An optional field takes the argument only when its bit is set; otherwise the argument is
        // ignored even if non-zero and the default is used.
        if((seen & 32) == 0) {
            this.callsign = "";
        } else {
            this.callsign = callsign;
        }

        if((seen & 64) == 0) {
            this.dmrId = 0;
        } else {
            this.dmrId = dmrId;
        }

        if((seen & 128) == 0) {
            this.password = "";
        } else {
            this.password = password;
        }

        if((seen & 256) == 0) {
            this.talkgroup = 9;
        } else {
            this.talkgroup = talkgroup;
        }

        if((seen & 512) == 0) {
            this.scanTalkgroup = 0;
        } else {
            this.scanTalkgroup = scanTalkgroup;
        }

        if((seen & 1024) == 0) {
            this.slot = 2;
        } else {
            this.slot = slot;
        }

        if((seen & 2048) == 0) {
            this.colorCode = 1;
        } else {
            this.colorCode = colorCode;
        }

        if((seen & 4096) == 0) {
            this.privateTarget = 0;
        } else {
            this.privateTarget = privateTarget;
        }

        if((seen & 8192) == 0) {
            this.options = "";
        } else {
            this.options = options;
        }

        if((seen & 16384) == 0) {
            // essid defaults to -1 rather than 0, so an absent essid and an explicit 0 stay
            // distinguishable.
            this.essid = -1;
        } else {
            this.essid = essid;
        }

        if((seen & 32768) == 0) {
            this.bmAutoUnlink = false;
        } else {
            this.bmAutoUnlink = bmAutoUnlink;
        }

        if((seen & 65536) == 0) {
            // hbHotspot is the only boolean defaulting to true.
            this.hbHotspot = true;
        } else {
            this.hbHotspot = hbHotspot;
        }

        if((seen & 131072) == 0) {
            this.hbFreqHz = 438800000;
        } else {
            this.hbFreqHz = hbFreqHz;
        }

        if((seen & 262144) == 0) {
            // Built fresh with listOf for each instance that lacks the element; serialize compares
            // against an equal list, so the default is omitted again on write.
            this.modules = CollectionsKt.listOf(new String[]{"A", "B", "C", "D"});
        } else {
            this.modules = modules;
        }

        if((seen & 524288) == 0) {
            this.module = "A";
        } else {
            this.module = module;
        }

        if((seen & 1048576) == 0) {
            this.moduleNames = MapsKt.emptyMap();
        } else {
            this.moduleNames = moduleNames;
        }

    }

    /**
     * No defaults are applied here: the caller supplies every field, and reference arguments are
     * checked for null first.
     */
    public Server(String id, String name, ServerType type, String host, int port, String callsign, int dmrId, String password, int talkgroup,
            int scanTalkgroup, int slot, int colorCode, int privateTarget, String options, int essid, boolean bmAutoUnlink, boolean hbHotspot, int hbFreqHz,
            List<String> modules, String module, Map<String, String> moduleNames) {
        // Each check throws before any field is assigned, so a null argument never produces a
        // half-built server.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(callsign, "callsign");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(modules, "modules");
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(moduleNames, "moduleNames");
        this.id = id;
        this.name = name;
        this.type = type;
        this.host = host;
        this.port = port;
        this.callsign = callsign;
        this.dmrId = dmrId;
        this.password = password;
        this.talkgroup = talkgroup;
        this.scanTalkgroup = scanTalkgroup;
        this.slot = slot;
        this.colorCode = colorCode;
        this.privateTarget = privateTarget;
        this.options = options;
        this.essid = essid;
        this.bmAutoUnlink = bmAutoUnlink;
        this.hbHotspot = hbHotspot;
        this.hbFreqHz = hbFreqHz;
        this.modules = modules;
        this.module = module;
        this.moduleNames = moduleNames;
    }

    // Copies a server; every field whose bit is set in mask is taken from the given server instead of the arguments.
    public static Server copy$default(Server server, String name, ServerType type, String host, int port, String callsign,
            int dmrId, String password, int talkgroup, int slot, int privateTarget, boolean hbHotspot, int hbFreqHz,
            String module, int mask) {
        // id, scanTalkgroup, colorCode, options, essid, bmAutoUnlink, modules and moduleNames are
        // always taken from the source server regardless of mask; bits follow descriptor indices,
        // so mask 2|4|8 = 14 keeps name, type and host and uses the arguments for the rest.
        String id = server.id;
        if((mask & 2) != 0) {
            name = server.name;
        }
        if((mask & 4) != 0) {
            type = server.type;
        }
        if((mask & 8) != 0) {
            host = server.host;
        }
        if((mask & 16) != 0) {
            port = server.port;
        }
        if((mask & 32) != 0) {
            callsign = server.callsign;
        }
        if((mask & 64) != 0) {
            dmrId = server.dmrId;
        }
        if((mask & 128) != 0) {
            password = server.password;
        }
        if((mask & 256) != 0) {
            talkgroup = server.talkgroup;
        }
        int scanTalkgroup = server.scanTalkgroup;
        if((mask & 1024) != 0) {
            slot = server.slot;
        }
        int colorCode = server.colorCode;
        if((mask & 4096) != 0) {
            privateTarget = server.privateTarget;
        }
        String options = server.options;
        int essid = server.essid;
        boolean bmAutoUnlink = server.bmAutoUnlink;
        if((mask & 65536) != 0) {
            hbHotspot = server.hbHotspot;
        }
        if((mask & 131072) != 0) {
            hbFreqHz = server.hbFreqHz;
        }
        List<String> modules = server.modules;
        if((mask & 524288) != 0) {
            module = server.module;
        }
        Map<String, String> moduleNames = server.moduleNames;
        // Fields taken from the arguments may still be null when their bit is clear, so the same
        // null checks as the public constructor run before building the copy.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(callsign, "callsign");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(modules, "modules");
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(moduleNames, "moduleNames");
        // Goes through the public constructor, so no seen mask or defaults are involved here.
        return new Server(id, name, type, host, port, callsign, dmrId, password, talkgroup, scanTalkgroup, slot,
                colorCode, privateTarget, options, essid, bmAutoUnlink, hbHotspot, hbFreqHz, modules, module,
                moduleNames);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        ServerType type = this.type;
        String host = this.host;
        int port = this.port;
        String callsign = this.callsign;
        int dmrId = this.dmrId;
        String password = this.password;
        int talkgroup = this.talkgroup;
        int scanTalkgroup = this.scanTalkgroup;
        int slot = this.slot;
        int colorCode = this.colorCode;
        int privateTarget = this.privateTarget;
        String options = this.options;
        // Every field appears in declaration order, password and options included.
        String result = "Server(id=" + id + ", name=" + name + ", type=" + type + ", host=" + host + ", port=" + port
                + ", callsign=" + callsign + ", dmrId=" + dmrId + ", password=" + password + ", talkgroup=" + talkgroup
                + ", scanTalkgroup=" + scanTalkgroup + ", slot=" + slot + ", colorCode=" + colorCode + ", privateTarget=" + privateTarget
                + ", options=" + options + ", essid=" + this.essid + ", bmAutoUnlink=" + this.bmAutoUnlink + ", hbHotspot="
                + this.hbHotspot + ", hbFreqHz=" + this.hbFreqHz + ", modules=" + this.modules + ", module=" + this.module
                + ", moduleNames=" + this.moduleNames + ")";
        return result;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, each step multiplying by 31, so equal servers,
        // which match on all 21 fields in equals, produce equal hashes.
        int idHash = this.id.hashCode();
        int result = HashCodes.combineString(this.name, idHash * 31, 31);
        result = (this.type.hashCode() + result) * 31;
        result = HashCodes.combineString(this.host, result, 31);
        result = HashCodes.combineInt(this.port, result, 31);
        result = HashCodes.combineString(this.callsign, result, 31);
        result = HashCodes.combineInt(this.dmrId, result, 31);
        result = HashCodes.combineString(this.password, result, 31);
        result = HashCodes.combineInt(this.talkgroup, result, 31);
        result = HashCodes.combineInt(this.scanTalkgroup, result, 31);
        result = HashCodes.combineInt(this.slot, result, 31);
        result = HashCodes.combineInt(this.colorCode, result, 31);
        result = HashCodes.combineInt(this.privateTarget, result, 31);
        result = HashCodes.combineString(this.options, result, 31);
        result = HashCodes.combineInt(this.essid, result, 31);
        result = HashCodes.combineBoolean(result, 31, this.bmAutoUnlink);
        result = HashCodes.combineBoolean(result, 31, this.hbHotspot);
        result = HashCodes.combineInt(this.hbFreqHz, result, 31);
        // Uses the list's own hashCode, which depends on element order, in line with equals on
        // modules.
        result = (this.modules.hashCode() + result) * 31;
        result = HashCodes.combineString(this.module, result, 31);
        // The last field is added without a further multiply by 31.
        return this.moduleNames.hashCode() + result;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = false;
        // A reference match returns at once; any non-Server, including null, fails the instanceof
        // check.
        if(this == object) {
            return true;
        } else if(!(object instanceof Server)) {
            return false;
        } else {
            Server server = (Server)object;
            if(!Intrinsics.areEqual(this.id, server.id)) {
                return false;
            } else if(!Intrinsics.areEqual(this.name, server.name)) {
                return false;
            } else if(this.type != server.type) {
                return false;
            } else if(!Intrinsics.areEqual(this.host, server.host)) {
                return false;
            } else if(this.port != server.port) {
                return false;
            } else if(!Intrinsics.areEqual(this.callsign, server.callsign)) {
                return false;
            } else if(this.dmrId != server.dmrId) {
                return false;
            } else if(!Intrinsics.areEqual(this.password, server.password)) {
                return false;
            } else if(this.talkgroup != server.talkgroup) {
                return false;
            } else if(this.scanTalkgroup != server.scanTalkgroup) {
                return false;
            } else if(this.slot != server.slot) {
                return false;
            } else if(this.colorCode != server.colorCode) {
                return false;
            } else if(this.privateTarget != server.privateTarget) {
                return false;
            } else if(!Intrinsics.areEqual(this.options, server.options)) {
                return false;
            } else if(this.essid != server.essid) {
                return false;
            } else if(this.bmAutoUnlink != server.bmAutoUnlink) {
                return false;
            } else if(this.hbHotspot != server.hbHotspot) {
                return false;
            } else if(this.hbFreqHz != server.hbFreqHz) {
                return false;
            } else if(!Intrinsics.areEqual(this.modules, server.modules)) {
                return false;
            } else if(!Intrinsics.areEqual(this.module, server.module)) {
                return false;
            } else if(!Intrinsics.areEqual(this.moduleNames, server.moduleNames)) {
                // result is still false here; only when every field matches does execution reach
                // the assignment to true.
                return result;
            }

            result = true;
            return result;
        }
    }

    /**
     * Returns m unchanged unless moduleNames holds a non-blank label for it; example: with {"B" to
     * "Echo"}, "B" becomes "B · Echo", while a label of "  " leaves "B".
     */
    public final String displayModuleName(String m) {
        Intrinsics.checkNotNullParameter(m, "m");
        // A module with no entry in the map gives null and falls through to the bare module name.
        String moduleLabel = this.moduleNames.get(m);
        String labelled;
        if(moduleLabel != null && !StringsKt.isBlank( moduleLabel ) && moduleLabel != null) {
            labelled = "" + m + " · " + moduleLabel;
        } else {
            labelled = null;
        }

        if(labelled != null) {
            m = labelled;
        }

        return m;
    }

}
