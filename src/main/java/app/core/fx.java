package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Forwards to kotlinx.serialization's missing-field exception helper. */
public final class fx {
    private fx() {
    }

    public static void u(int seen, int goldenMask, SerialDescriptor descriptor) {
        // Always throws; the bits set in goldenMask but not in seen name the missing fields.
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
