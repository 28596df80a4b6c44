package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

/** Forwards to kotlinx.serialization's BooleanSerializer. */
public final class S7 {
    public static final KSerializer a = BooleanSerializer.INSTANCE;

    private S7() {
    }
}
