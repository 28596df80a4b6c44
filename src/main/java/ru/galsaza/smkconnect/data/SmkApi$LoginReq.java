/*
 * Carries a username and password pair and converts it to and from kotlinx.serialization
 * structures. Unlike the other types here, both elements are required. serialize writes both
 * fields with no guard. deserialize collects a two-bit mask, which the mask constructor checks
 * before it assigns anything. The two-argument constructor assigns both fields with no mask check.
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
import app.core.fx;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

/**
 * Has two constructors: one takes values directly, and the mask form is used by the deserializer.
 */
public final class SmkApi$LoginReq {
    public static final Companion Companion = new Companion();
    public final String password;
    public final String username;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.galsaza.smkconnect.data.SmkApi.LoginReq", serializer, 2);
            // The false flag marks both elements required, which is why the mask constructor
            // demands both bits; their indices 0 and 1 are the ones deserialize switches on.
            pluginGeneratedSerialDescriptor.addElement("username", false);
            pluginGeneratedSerialDescriptor.addElement("password", false);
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

        /**
         * Bridge for the untyped interface method; an argument that is not a SmkApi$LoginReq fails
         * with ClassCastException at the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SmkApi$LoginReq) obj);
        }

        public final void serialize(Encoder encoder, SmkApi$LoginReq loginReq) {
            SerialDescriptor serialDescriptor = descriptor;
            Rh beginStructure = new Rh(encoder.beginStructure(serialDescriptor));
            // With no default to compare against, both fields are always written, in index order 0
            // then 1.
            beginStructure.p(serialDescriptor, 0, loginReq.username);
            beginStructure.p(serialDescriptor, 1, loginReq.password);
            beginStructure.q(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both elements share the non-nullable StringSerializer.INSTANCE, in element order
            // username, password.
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final SmkApi$LoginReq deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            bM beginStructure = new bM(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            int mask = 0;
            String username = null;
            String password = null;
            // Exits when j returns -1; any index other than 0 or 1 throws UnknownFieldException.
            // Example: an input with only username gives mask 1, and the constructor rejects it
            // because 1 & 3 is not 3.
            while (reading) {
                int decodeElementIndex = beginStructure.j(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    username = beginStructure.o(serialDescriptor, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    password = beginStructure.o(serialDescriptor, 1);
                    mask |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.p(serialDescriptor);
            return new SmkApi$LoginReq(mask, username, password);
        }
    }

    /**
     * Assigns both fields as given and skips the presence check the mask constructor makes.
     */
    public SmkApi$LoginReq(String username, String password) {
        this.username = username;
        this.password = password;
    }

    // Both fields are required: mask must have both bits set.
    public SmkApi$LoginReq(int mask, String username, String password) {
        // When either bit is missing, fx.u gets the seen mask, the required mask 3 and the
        // descriptor. The throw null after it means the constructor never completes for that
        // input.
        if (3 != (mask & 3)) {
            fx.u(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true; null or another type returns false; otherwise username
        // and then password are tested with Aq.B.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmkApi$LoginReq)) {
            return false;
        }
        SmkApi$LoginReq loginReq = (SmkApi$LoginReq) obj;
        if (!Aq.B(this.username, loginReq.username)) {
            return false;
        }
        if (!Aq.B(this.password, loginReq.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Username hash times 31 plus password hash. Both fields are dereferenced, so this relies
        // on neither being null.
        return this.password.hashCode() + (this.username.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LoginReq(username=" + this.username + ", password=" + this.password + ")";
    }

    /** The serializer, callable from Kotlin as SmkApi.LoginReq.serializer(). */

    public static KSerializer<SmkApi$LoginReq> serializer() {

        // Returns the same INSTANCE that Companion.serializer returns.
        return SmkApi$LoginReq.$serializer.INSTANCE;

    }


    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
