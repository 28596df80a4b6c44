/*
 * Holds one access token read from a structure whose only element is keyed "access_token", with a
 * kotlinx.serialization serializer reachable through the companion or the static serializer()
 * method. The nested serializer's deserialize loops over element indices, records in a one-bit
 * mask whether the token was seen, and passes that mask to the constructor, which substitutes an
 * empty string when the bit is clear. Encoding skips the token when it equals "", unless the
 * format asks for defaults, so decoding that output still yields "". Equality, hashing and the
 * string form all depend only on the token.
 */
package ru.galsaza.smkconnect.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.core.ChecksKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.core.FlowKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class SmkApi$TokenResp {
    public static final Companion Companion = new Companion();
    public final String accessToken;

    /**
     * seen is a bitmask of decoded elements, and only its lowest bit is tested: seen=0 gives
     * accessToken "" whatever the first argument is, while seen=1 keeps the argument.
     */
    public SmkApi$TokenResp(String accessToken, int seen) {
        if ((seen & 1) == 0) {
            this.accessToken = "";
        } else {
            this.accessToken = accessToken;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmkApi$TokenResp)) {
            return false;
        }
        SmkApi$TokenResp o = (SmkApi$TokenResp) other;
        // areEqual is used rather than accessToken.equals so the comparison is made without
        // calling a method on this instance's token.
        if (!ChecksKt.areEqual(this.accessToken, o.accessToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing uses only accessToken, matching equals, so two instances with the same token
        // hash alike.
        return this.accessToken.hashCode();
    }

    @Override
    public final String toString() {
        return "TokenResp(accessToken=" + this.accessToken + ")";
    }

    /**
     * Singleton serializer that maps between the element "access_token" and the accessToken field.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // INSTANCE is assigned inside the constructor argument, so the singleton exists before
            // the descriptor that refers to it is finished; 1 is the element count.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.galsaza.smkconnect.data.SmkApi.TokenResp", INSTANCE = new $serializer(), 1);
            // true marks the element optional, so a structure without "access_token" decodes
            // without error and receives the "" default.
            serialDescriptor.addElement("access_token", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (SmkApi$TokenResp) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return FlowKt.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final SmkApi$TokenResp deserialize(Decoder decoder) {
            ChecksKt.checkNotNullParameter(decoder, "decoder");
            // running keeps the loop going until the decoder reports the end of the structure;
            // seen becomes the mask passed to the constructor.
            int running = 1;
            int seen = 0;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String accessToken = null;
            while (running != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure signal, not an element index.
                if (index == -1) {
                    running = 0;
                } else if (index != 0) {
                    // Any index other than 0 or -1 throws, since the descriptor declares only one
                    // element.
                    throw new UnknownFieldException(index);
                } else {
                    // If the element arrives more than once, the last value wins and seen stays 1.
                    accessToken = composite.decodeStringElement(serialDescriptor, 0);
                    seen = 1;
                }
            }
            composite.endStructure(serialDescriptor);
            return new SmkApi$TokenResp(accessToken, seen);
        }

        public final void serialize(Encoder encoder, SmkApi$TokenResp tokenResp) {
            ChecksKt.checkNotNullParameter(encoder, "encoder");
            ChecksKt.checkNotNullParameter(tokenResp, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Example: accessToken "" is written only when shouldEncodeElementDefault returns
            // true, whereas "abc" is always written.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !ChecksKt.areEqual(tokenResp.accessToken, "")) {
                composite.encodeStringElement(serialDescriptor, 0, tokenResp.accessToken);
            }
            composite.endStructure(serialDescriptor);
        }
    }

    /** The serializer, callable from Kotlin as SmkApi.TokenResp.serializer(). */

    public static KSerializer<SmkApi$TokenResp> serializer() {

        // Returns the same singleton that Companion.serializer() returns.
        return SmkApi$TokenResp.$serializer.INSTANCE;

    }


    /**
     * Gives Kotlin callers the TokenResp.serializer() form through the static Companion field.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

}
