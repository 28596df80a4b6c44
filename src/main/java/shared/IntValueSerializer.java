package shared;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;

/** Forwards to kotlinx.serialization's IntSerializer. */
public final class IntValueSerializer {
    public static final KSerializer INSTANCE = IntSerializer.INSTANCE;

    private IntValueSerializer() {
    }
}
