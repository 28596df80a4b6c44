package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;

/** Forwards to kotlinx.serialization's LongSerializer. */
public final class uv {
    public static final KSerializer a = LongSerializer.INSTANCE;

    private uv() {
    }
}
