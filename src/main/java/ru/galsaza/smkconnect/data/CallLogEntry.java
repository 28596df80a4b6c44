/*
 * Holds one call log record as an immutable value and converts it to and from
 * kotlinx.serialization formats. The nested $serializer reads fields by index into locals, tracks
 * which indices appeared in a bit mask, and passes that mask to a constructor that rejects missing
 * required fields and fills defaults for the rest. Writing goes the other way: it always emits
 * timeMillis, serverName and who, and skips optional fields that hold their default unless the
 * encoder asks for defaults. Element indices 0 to 8 must agree across the descriptor,
 * childSerializers, the decode switch, the encode calls and the constructor bits.
 */
package ru.galsaza.smkconnect.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import app.core.ChecksKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import shared.Hashing;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import shared.SerialChecks;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import shared.StructureDecoder;
import shared.StructureEncoder;
import kotlinx.serialization.UnknownFieldException;

public final class CallLogEntry {
  public static final CallLogEntry.Companion Companion = new CallLogEntry.Companion();
  public final long timeMillis;

  public final String serverName;

  public final String who;

  public final String module;

  public final boolean outgoing;

  public final String serverId;

  public final int dst;

  /**
   * Defaults to true, unlike outgoing; both the mask constructor and serialize treat true as the
   * value to fill in or leave out.
   */
  public final boolean group;

  public final int durationSec;

  // Used by the deserializer: bits in seen mark which fields were read; unread optional fields get their defaults.
  public CallLogEntry(int seen, long timeMillis, String serverName, String who, String module, boolean outgoing, String serverId, int dst, boolean group, int durationSec) {
    // Bits 1, 2 and 4 stand for timeMillis, serverName and who, which have no default; for example
    // seen = 5 gives 5 & 7 = 5, so serverName is reported missing and the object is never built.
    if (7 != (seen & 7)) {
      SerialChecks.throwMissingFields(seen, 7, CallLogEntry.$serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.timeMillis = timeMillis;
    this.serverName = serverName;
    this.who = who;
    // Each later bit is 1 shifted left by the element index, so bit 8 is index 3 (module), up to
    // bit 256 for index 8 (durationSec).
    if ((seen & 8) == 0) {
      this.module = null;
    } else {
      this.module = module;
    }
    if ((seen & 16) == 0) {
      this.outgoing = false;
    } else {
      this.outgoing = outgoing;
    }
    if ((seen & 32) == 0) {
      this.serverId = null;
    } else {
      this.serverId = serverId;
    }
    if ((seen & 64) == 0) {
      this.dst = 0;
    } else {
      this.dst = dst;
    }
    if ((seen & 128) == 0) {
      this.group = true;
    } else {
      this.group = group;
    }
    if ((seen & 256) == 0) {
      this.durationSec = 0;
    } else {
      this.durationSec = durationSec;
    }
  }

  /**
   * Direct constructor: only serverName and who are checked for null; module and serverId may be
   * null, and no default is applied, so the caller sets every field.
   */
  public CallLogEntry(long timeMillis, String serverName, String who, String module, boolean outgoing, String serverId, int dst, boolean group, int durationSec) {
    ChecksKt.checkNotNullParameter(serverName, "serverName");
    ChecksKt.checkNotNullParameter(who, "who");
    this.timeMillis = timeMillis;
    this.serverName = serverName;
    this.who = who;
    this.module = module;
    this.outgoing = outgoing;
    this.serverId = serverId;
    this.dst = dst;
    this.group = group;
    this.durationSec = durationSec;
  }

  @Override
  public final String toString() {
    return "CallLogEntry(timeMillis=" + this.timeMillis + ", serverName=" + this.serverName + ", who=" + this.who + ", module=" + this.module + ", outgoing=" + this.outgoing + ", serverId=" + this.serverId + ", dst=" + this.dst + ", group=" + this.group + ", durationSec=" + this.durationSec + ")";
  }

  @Override
  public final int hashCode() {
    // Chains timeMillis, serverName and who through Hashing helpers with factor 31, then folds in
    // module, outgoing, serverId, dst and group the same way, with a null string counting as 0,
    // and adds durationSec last; it covers the same nine fields as equals, and that must stay true
    // if a field is added.
    int result = Hashing.hashString(this.who, Hashing.hashString(this.serverName, Long.hashCode(this.timeMillis) * 31, 31), 31);
    result = Hashing.hashBoolean((result + (module == null ? 0 : module.hashCode())) * 31, 31, outgoing);
    result = (result + (serverId == null ? 0 : serverId.hashCode())) * 31;
    result = Hashing.hashBoolean(Hashing.hashInt(dst, result, 31), 31, group);
    return Integer.hashCode(durationSec) + result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CallLogEntry)) {
      return false;
    } else {
      CallLogEntry entry = (CallLogEntry)other;
      // Compares fields in declaration order and stops at the first difference; strings go through
      // ChecksKt.areEqual, primitives through !=.
      if (this.timeMillis != entry.timeMillis) {
         return false;
      } else if (!ChecksKt.areEqual(this.serverName, entry.serverName)) {
         return false;
      } else if (!ChecksKt.areEqual(this.who, entry.who)) {
         return false;
      } else if (!ChecksKt.areEqual(this.module, entry.module)) {
         return false;
      } else if (this.outgoing != entry.outgoing) {
         return false;
      } else if (!ChecksKt.areEqual(this.serverId, entry.serverId)) {
         return false;
      } else if (this.dst != entry.dst) {
         return false;
      } else if (this.group != entry.group) {
         return false;
      } else {
         return this.durationSec == entry.durationSec;
      }
    }
  }

  /** The serializer, callable from Kotlin as CallLogEntry.serializer(). */

  public static KSerializer<CallLogEntry> serializer() {

      return CallLogEntry.$serializer.INSTANCE;

  }


  public static final class Companion {
    public final KSerializer serializer() {
      return CallLogEntry.$serializer.INSTANCE;
    }
  }

  /**
   * Stateless singleton that both the companion and the static serializer() return; its descriptor
   * is built once in the static block.
   */
  public static final class $serializer implements GeneratedSerializer {
    public static final CallLogEntry.$serializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    private $serializer() {
    }

    static {
      $stable = 8;
      CallLogEntry.$serializer serializer = new CallLogEntry.$serializer();
      INSTANCE = serializer;
      // Nine elements in field order; the boolean marks an element optional, which matches the six
      // fields that get defaults in the mask constructor.
      PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("ru.galsaza.smkconnect.data.CallLogEntry", serializer, 9);
      classDescriptor.addElement("timeMillis", false);
      classDescriptor.addElement("serverName", false);
      classDescriptor.addElement("who", false);
      classDescriptor.addElement("module", true);
      classDescriptor.addElement("outgoing", true);
      classDescriptor.addElement("serverId", true);
      classDescriptor.addElement("dst", true);
      classDescriptor.addElement("group", true);
      classDescriptor.addElement("durationSec", true);
      descriptor = classDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
      // module and serverId are nullable, so their string serializer is wrapped with getNullable;
      // array position equals element index.
      KSerializer moduleSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer serverIdSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, moduleSerializer, BooleanSerializer.INSTANCE, serverIdSerializer, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final CallLogEntry deserialize(Decoder decoder) {
      ChecksKt.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor));
      String who = null;
      String module = null;
      String serverId = null;
      boolean outgoing = false;
      String serverName = null;
      int dst = 0;
      boolean group = false;
      int durationSec = 0;
      // seen collects 1 << index for every element read; for example, a record with timeMillis,
      // serverName, who and group yields 1 | 2 | 4 | 128 = 135, so the constructor keeps the read
      // group and defaults module, outgoing, serverId, dst and durationSec.
      int seen = 0;
      boolean reading = true;
      long timeMillis = 0L;
      while(reading) {
         // An index of -1 means no more elements; formats may deliver elements in any order, which
         // is why each case is keyed by index rather than position.
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               timeMillis = input.decodeLongElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               serverName = input.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               who = input.decodeStringElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               // The current local is passed as the previous value; it is null unless index 3
               // already appeared.
               module = (String)input.decodeNullableElement(descriptor, 3, module);
               seen |= 8;
               break;
            case 4:
               outgoing = input.decodeBooleanElement(descriptor, 4);
               seen |= 16;
               break;
            case 5:
               serverId = (String)input.decodeNullableElement(descriptor, 5, serverId);
               seen |= 32;
               break;
            case 6:
               dst = input.decodeIntElement(descriptor, 6);
               seen |= 64;
               break;
            case 7:
               group = input.decodeBooleanElement(descriptor, 7);
               seen |= 128;
               break;
            case 8:
               durationSec = input.decodeIntElement(descriptor, 8);
               seen |= 256;
               break;
            // Any index outside 0 to 8 aborts decoding with UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
         }
      }

      // The structure is closed before the object is built, so a missing-field error is raised
      // only after the whole input has been read.
      input.endStructure(descriptor);
      return new CallLogEntry(seen, timeMillis, serverName, who, module, outgoing, serverId, dst, group, durationSec);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Untyped entry point from the interface; a value that is not a CallLogEntry fails the cast
      // with ClassCastException.
      serialize(encoder, (CallLogEntry)value);
    }

    public final void serialize(Encoder encoder, CallLogEntry value) {
      ChecksKt.checkNotNullParameter(encoder, "encoder");
      ChecksKt.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
      // The three required fields are written unconditionally, matching the mask of 7 checked on
      // decode.
      output.encodeLongElement(descriptor, 0, value.timeMillis);
      output.encodeStringElement(descriptor, 1, value.serverName);
      output.encodeStringElement(descriptor, 2, value.who);
      // Optional fields are written only when defaults are requested or the value differs from its default.
      boolean encodeDefaults = output.shouldEncodeDefaults(descriptor);
      if (encodeDefaults || value.module != null) {
        output.encodeNullableElement(descriptor, 3, value.module);
      }
      encodeDefaults = output.shouldEncodeDefaults(descriptor);
      if (encodeDefaults || value.outgoing) {
        output.encodeBooleanElement(descriptor, 4, value.outgoing);
      }
      encodeDefaults = output.shouldEncodeDefaults(descriptor);
      if (encodeDefaults || value.serverId != null) {
        output.encodeNullableElement(descriptor, 5, value.serverId);
      }
      encodeDefaults = output.shouldEncodeDefaults(descriptor);
      if (encodeDefaults || value.dst != 0) {
        output.encodeIntElement(descriptor, 6, value.dst);
      }
      encodeDefaults = output.shouldEncodeDefaults(descriptor);
      // The default for group is true, so it is written only when false; a skipped group decodes
      // back to true through the mask constructor.
      if (encodeDefaults || !value.group) {
        output.encodeBooleanElement(descriptor, 7, value.group);
      }
      encodeDefaults = output.shouldEncodeDefaults(descriptor);
      if (encodeDefaults || value.durationSec != 0) {
        output.encodeIntElement(descriptor, 8, value.durationSec);
      }
      output.endStructure(descriptor);
    }
  }
}
