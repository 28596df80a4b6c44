/*
 * Records one SMS log entry with ten properties and serializes it through kotlinx.serialization,
 * using element names that match the fields except "dst" for destination. Four elements
 * (timeMillis, serverName, dst, text) are required. The other six take defaults when absent:
 * outgoing true, serverId null, group false, senderId 0, read true and status "sent". The
 * serializer's deserialize sets one mask bit per decoded element and hands the mask and the raw
 * values to the mask constructor, which throws if a required bit is clear and fills in the
 * defaults for the others. serialize always writes the required four and writes an optional one
 * only when it differs from its default or the format asks for defaults, so decoding that output
 * restores the same values.
 */
package ru.galsaza.smkconnect.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import app.core.ChecksKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.core.FlowKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.HashKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import app.core.PluginExceptions;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class SmsLogEntry {
    public static final Companion Companion = new Companion();
    public final long timeMillis;
    public final String serverName;
    /**
     * Written and read under the element name "dst", and labelled dst in toString.
     */
    public final int destination;
    public final String text;
    public final boolean outgoing;
    /**
     * The only nullable field, and null is also its default when absent from input.
     */
    public final String serverId;
    public final boolean group;
    public final int senderId;
    public final boolean read;
    public final String status;

    /**
     * Constructor used by deserialize: bit value 2^i of seen means element i was decoded. 15
     * covers bits 0 to 3, the required elements. Example: seen=11 (binary 1011) lacks bit 4, the
     * dst element, so 11&15 is 11, not 15, and throwMissingFields is called with the descriptor.
     */
    public SmsLogEntry(int seen, long timeMillis, String serverName, int destination, String text, boolean outgoing, String serverId, boolean group, int senderId, boolean read, String status) {
        if (15 != (seen & 15)) {
            PluginExceptions.throwMissingFields(seen, 15, $serializer.INSTANCE.getDescriptor());
            // throw null makes sure construction cannot continue past the failed check, even if
            // the call above were to return.
            throw null;
        }
        this.timeMillis = timeMillis;
        this.serverName = serverName;
        this.destination = destination;
        this.text = text;
        // Each optional field keeps its argument only when its bit is set. Example: seen=527
        // (15+512) keeps status but sets outgoing true, serverId null, group false, senderId 0 and
        // read true.
        if ((seen & 16) == 0) {
            this.outgoing = true;
        } else {
            this.outgoing = outgoing;
        }
        if ((seen & 32) == 0) {
            this.serverId = null;
        } else {
            this.serverId = serverId;
        }
        if ((seen & 64) == 0) {
            this.group = false;
        } else {
            this.group = group;
        }
        if ((seen & 128) == 0) {
            this.senderId = 0;
        } else {
            this.senderId = senderId;
        }
        if ((seen & 256) == 0) {
            this.read = true;
        } else {
            this.read = read;
        }
        if ((seen & 512) == 0) {
            this.status = "sent";
        } else {
            this.status = status;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of timeMillis and folds in the remaining fields through the HashKt
        // helpers, with multiplier 31. A null serverId contributes 0, and the hash of status is
        // added last. All ten fields take part, as they do in equals.
        int hashCode = Long.hashCode(this.timeMillis);
        int combined = HashKt.combineBoolean(HashKt.combineInt(this.senderId, HashKt.combineBoolean((HashKt.combineBoolean(HashKt.combineString(this.text, HashKt.combineInt(this.destination, HashKt.combineString(this.serverName, hashCode * 31, 31), 31), 31), 31, this.outgoing) + (this.serverId == null ? 0 : this.serverId.hashCode())) * 31, 31, this.group), 31), 31, this.read);
        return this.status.hashCode() + combined;
    }

    /**
     * Direct constructor: serverName, text and status must be non-null, while serverId may be
     * null. No defaults are applied here, so callers pass all ten values.
     */
    public SmsLogEntry(long timeMillis, String serverName, int destination, String text, boolean outgoing, String serverId, boolean group, int senderId, boolean read, String status) {
        ChecksKt.checkNotNullParameter(serverName, "serverName");
        ChecksKt.checkNotNullParameter(text, "text");
        ChecksKt.checkNotNullParameter(status, "status");
        this.timeMillis = timeMillis;
        this.serverName = serverName;
        this.destination = destination;
        this.text = text;
        this.outgoing = outgoing;
        this.serverId = serverId;
        this.group = group;
        this.senderId = senderId;
        this.read = read;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmsLogEntry)) {
            return false;
        }
        SmsLogEntry o = (SmsLogEntry) other;
        // Primitive fields are compared with != and reference fields with areEqual, so two null
        // serverIds count as equal.
        if (this.timeMillis != o.timeMillis) {
            return false;
        }
        if (!ChecksKt.areEqual(this.serverName, o.serverName)) {
            return false;
        }
        if (this.destination != o.destination) {
            return false;
        }
        if (!ChecksKt.areEqual(this.text, o.text)) {
            return false;
        }
        if (this.outgoing != o.outgoing) {
            return false;
        }
        if (!ChecksKt.areEqual(this.serverId, o.serverId)) {
            return false;
        }
        if (this.group != o.group) {
            return false;
        }
        if (this.senderId != o.senderId) {
            return false;
        }
        if (this.read != o.read) {
            return false;
        }
        if (!ChecksKt.areEqual(this.status, o.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "SmsLogEntry(timeMillis=" + this.timeMillis + ", serverName=" + this.serverName + ", dst=" + this.destination + ", text=" + this.text + ", outgoing=" + this.outgoing + ", serverId=" + this.serverId + ", group=" + this.group + ", senderId=" + this.senderId + ", read=" + this.read + ", status=" + this.status + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Ten elements are declared, and each one's index is its position in the addElement
            // order below. deserialize's switch and serialize's encode calls rely on those same
            // indices, so reordering here would shift values into the wrong fields.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.galsaza.smkconnect.data.SmsLogEntry", INSTANCE = new $serializer(), 10);
            // false marks the first four elements required; their absence fails in the mask
            // constructor.
            serialDescriptor.addElement("timeMillis", false);
            serialDescriptor.addElement("serverName", false);
            serialDescriptor.addElement("dst", false);
            serialDescriptor.addElement("text", false);
            // true marks elements 4 to 9 optional, matching the defaults the mask constructor
            // applies.
            serialDescriptor.addElement("outgoing", true);
            serialDescriptor.addElement("serverId", true);
            serialDescriptor.addElement("group", true);
            serialDescriptor.addElement("senderId", true);
            serialDescriptor.addElement("read", true);
            serialDescriptor.addElement("status", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SmsLogEntry) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return FlowKt.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers in element-index order; slot 5 is the nullable string serializer for
            // serverId.
            KSerializer nullableStringSerializer = FlowKt.nullableStringSerializer();
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, nullableStringSerializer, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SmsLogEntry deserialize(Decoder decoder) {
            ChecksKt.checkNotNullParameter(decoder, "decoder");
            int running = 1;
            // These placeholders are never used for an absent optional element, because its bit
            // stays clear and the constructor substitutes the default; an absent required element
            // makes the constructor throw instead.
            int senderId = 0;
            int destination = 0;
            boolean read = false;
            boolean group = false;
            boolean outgoing = false;
            String serverId = null;
            int seen = 0;
            String text = null;
            String status = null;
            long timeMillis = 0;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String serverName = null;
            while (running != 0) {
                // Returns the index of the next element present in the input, or -1 when the
                // structure is finished.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        running = 0;
                        break;
                    case 0:
                        timeMillis = composite.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        serverName = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        destination = composite.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        text = composite.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        outgoing = composite.decodeBooleanElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        KSerializer serializer = StringSerializer.INSTANCE;
                        // Decodes through StringSerializer while allowing null, and passes the
                        // earlier serverId as the previous value.
                        serverId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, serializer, serverId);
                        seen |= 32;
                        break;
                    case 6:
                        group = composite.decodeBooleanElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        senderId = composite.decodeIntElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        read = composite.decodeBooleanElement(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        status = composite.decodeStringElement(serialDescriptor, 9);
                        seen |= 512;
                        break;
                    default:
                        // An index outside 0 to 9 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // The mask, not the placeholder values, decides which defaults the constructor
            // applies.
            return new SmsLogEntry(seen, timeMillis, serverName, destination, text, outgoing, serverId, group, senderId, read, status);
        }

        public final void serialize(Encoder encoder, SmsLogEntry smsLogEntry) {
            ChecksKt.checkNotNullParameter(encoder, "encoder");
            ChecksKt.checkNotNullParameter(smsLogEntry, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // The four required elements are written unconditionally.
            composite.encodeLongElement(serialDescriptor, 0, smsLogEntry.timeMillis);
            composite.encodeStringElement(serialDescriptor, 1, smsLogEntry.serverName);
            composite.encodeIntElement(serialDescriptor, 2, smsLogEntry.destination);
            composite.encodeStringElement(serialDescriptor, 3, smsLogEntry.text);
            // outgoing is omitted when it equals its default of true, unless the format requests
            // defaults.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || !smsLogEntry.outgoing) {
                composite.encodeBooleanElement(serialDescriptor, 4, smsLogEntry.outgoing);
            }
            // A null serverId is omitted unless defaults are requested, and decoding then restores
            // null.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || smsLogEntry.serverId != null) {
                KSerializer serializer = StringSerializer.INSTANCE;
                composite.encodeNullableSerializableElement(serialDescriptor, 5, serializer, smsLogEntry.serverId);
            }
            // group is written only when true, since false is its default.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || smsLogEntry.group) {
                composite.encodeBooleanElement(serialDescriptor, 6, smsLogEntry.group);
            }
            // senderId is written only when it differs from its default 0, e.g. 42 is written and
            // 0 is skipped.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || smsLogEntry.senderId != 0) {
                composite.encodeIntElement(serialDescriptor, 7, smsLogEntry.senderId);
            }
            // read is written only when false, since true is its default.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || !smsLogEntry.read) {
                composite.encodeBooleanElement(serialDescriptor, 8, smsLogEntry.read);
            }
            // A status of "sent" is omitted, and any other string such as "failed" is written.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || !ChecksKt.areEqual(smsLogEntry.status, "sent")) {
                composite.encodeStringElement(serialDescriptor, 9, smsLogEntry.status);
            }
            composite.endStructure(serialDescriptor);
        }
    }

    /** The serializer, callable from Kotlin as SmsLogEntry.serializer(). */

    public static KSerializer<SmsLogEntry> serializer() {

        return SmsLogEntry.$serializer.INSTANCE;

    }


    /**
     * Gives Kotlin callers the SmsLogEntry.serializer() form through the static Companion field.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
