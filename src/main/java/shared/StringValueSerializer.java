package shared;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** Forwards to kotlinx.serialization's StringSerializer. */
public final class StringValueSerializer {
    public static final KSerializer INSTANCE = StringSerializer.INSTANCE;

    private StringValueSerializer() {
    }
}
