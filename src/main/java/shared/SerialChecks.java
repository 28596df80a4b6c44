package shared;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Forwards to kotlinx.serialization's missing-field exception helper. */
public final class SerialChecks {
    private SerialChecks() {
    }

    /**
     * Always throws. Bit i of seen marks decoded element i, and goldenMask marks the required
     * ones.
     */
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
