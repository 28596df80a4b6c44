package shared;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;

/** Forwards to kotlinx.serialization's LongSerializer. */
public final class LongValueSerializer {
    public static final KSerializer INSTANCE = LongSerializer.INSTANCE;

    private LongValueSerializer() {
    }
}
