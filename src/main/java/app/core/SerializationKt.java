package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Forwards to kotlinx.serialization's missing-field exception helper. */
public final class SerializationKt {
    private SerializationKt() {
    }

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        // seen and goldenMask are bit masks of the fields read and the fields required; this call
        // always throws.
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
