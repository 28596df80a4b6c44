/*
 * Holds one contact as an immutable value and converts it to and from kotlinx.serialization
 * formats with a nested $serializer. Decoding collects a bit mask of the element indices read and
 * passes it to a constructor that requires id, serverId, name and number and defaults group to
 * false. Encoding always writes those four fields and writes group only when it is true or when
 * defaults are requested. hidden is a constant left out of the descriptor, equals, hashCode and
 * toString, so it never travels through serialization.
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
import shared.SerialChecks;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import shared.StructureDecoder;
import shared.StructureEncoder;
import kotlinx.serialization.UnknownFieldException;

public final class Contact {
  public static final Contact.Companion Companion = new Contact.Companion();

  public final String id;

  public final String serverId;

  public final String name;

  public final int number;

  public final boolean group;

  /** A hidden contact is left out of the SMS contact picker; it is not stored, so none is hidden yet. */
  public final boolean hidden = false;

  // Used by the deserializer: bits in seen mark which fields were read; group defaults to false when absent.
  public Contact(int seen, String id, String serverId, String name, int number, boolean group) {
    // 15 covers bits 1, 2, 4 and 8 for id, serverId, name and number; for example seen = 23 (1 | 2
    // | 4 | 16) gives 23 & 15 = 7, so number is reported missing.
    if (15 != (seen & 15)) {
      SerialChecks.throwMissingFields(seen, 15, Contact.$serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.id = id;
    this.serverId = serverId;
    this.name = name;
    this.number = number;
    // Bit 16 is index 4; without it group takes false, the same default that serialize leaves out.
    if ((seen & 16) == 0) {
      this.group = false;
    } else {
      this.group = group;
    }
  }

  /**
   * Direct constructor: the three strings are checked for null, while number and group take any
   * value.
   */
  public Contact(String id, String serverId, String name, int number, boolean group) {
    ChecksKt.checkNotNullParameter(id, "id");
    ChecksKt.checkNotNullParameter(serverId, "serverId");
    ChecksKt.checkNotNullParameter(name, "name");
    this.id = id;
    this.serverId = serverId;
    this.name = name;
    this.number = number;
    this.group = group;
  }

  @Override
  public final String toString() {
    return "Contact(id=" + this.id + ", serverId=" + this.serverId + ", name=" + this.name + ", number=" + this.number + ", group=" + this.group + ")";
  }

  @Override
  public final int hashCode() {
    // Folds id, serverId, name and number through Hashing helpers with factor 31, then adds the
    // hash of group, using exactly the fields that equals compares.
    return Boolean.hashCode(this.group) + Hashing.hashInt(this.number, Hashing.hashString(this.name, Hashing.hashString(this.serverId, this.id.hashCode() * 31, 31), 31), 31);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Contact)) {
      return false;
    } else {
      Contact contact = (Contact)other;
      // Fields are compared in declaration order, returning false at the first one that differs.
      if (!ChecksKt.areEqual(this.id, contact.id)) {
         return false;
      } else if (!ChecksKt.areEqual(this.serverId, contact.serverId)) {
         return false;
      } else if (!ChecksKt.areEqual(this.name, contact.name)) {
         return false;
      } else if (this.number != contact.number) {
         return false;
      } else {
         return this.group == contact.group;
      }
    }
  }

  /** The serializer, callable from Kotlin as Contact.serializer(). */

  public static KSerializer<Contact> serializer() {

      return Contact.$serializer.INSTANCE;

  }


  public static final class Companion {
    public final KSerializer serializer() {
      return Contact.$serializer.INSTANCE;
    }
  }

  /**
   * Stateless singleton returned by both serializer() entry points; the descriptor is created once
   * in the static block.
   */
  public static final class $serializer implements GeneratedSerializer {
    public static final int $stable;
    public static final Contact.$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private $serializer() {
    }

    static {
      Contact.$serializer serializer = new Contact.$serializer();
      INSTANCE = serializer;
      // Five elements in field order; only group is flagged optional, matching the single default
      // in the mask constructor.
      PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("ru.galsaza.smkconnect.data.Contact", serializer, 5);
      classDescriptor.addElement("id", false);
      classDescriptor.addElement("serverId", false);
      classDescriptor.addElement("name", false);
      classDescriptor.addElement("number", false);
      classDescriptor.addElement("group", true);
      descriptor = classDescriptor;
      $stable = 8;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
      // Position in this array equals element index; none of the fields is nullable, so no
      // getNullable wrappers are needed.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final Contact deserialize(Decoder decoder) {
      ChecksKt.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor));
      String id = null;
      String serverId = null;
      String name = null;
      boolean group = false;
      int number = 0;
      // seen gains 1 << index for each element read, so a full record gives 31 and one without
      // group gives 15.
      int seen = 0;
      boolean reading = true;

      while(reading) {
         // -1 ends the loop; other indices may arrive in any order.
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               serverId = input.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               name = input.decodeStringElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               number = input.decodeIntElement(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               group = input.decodeBooleanElement(descriptor, 4);
               seen |= 16;
               break;
            // An index above 4 aborts decoding with UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // Construction goes through the mask constructor, which throws if any of the first four bits
      // is absent.
      return new Contact(seen, id, serverId, name, number, group);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Untyped interface entry point; a value that is not a Contact fails the cast.
      serialize(encoder, (Contact)value);
    }

    public final void serialize(Encoder encoder, Contact value) {
      ChecksKt.checkNotNullParameter(encoder, "encoder");
      ChecksKt.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
      // The four required fields are written every time, mirroring the mask of 15 checked on
      // decode.
      output.encodeStringElement(descriptor, 0, value.id);
      output.encodeStringElement(descriptor, 1, value.serverId);
      output.encodeStringElement(descriptor, 2, value.name);
      output.encodeIntElement(descriptor, 3, value.number);
      // group is written only when defaults are requested or it differs from false.
      boolean encodeDefaults = output.shouldEncodeDefaults(descriptor);
      if (encodeDefaults || value.group) {
        output.encodeBooleanElement(descriptor, 4, value.group);
      }
      output.endStructure(descriptor);
    }
  }
}
