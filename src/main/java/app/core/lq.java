package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;

/** Forwards to kotlinx.serialization's IntSerializer. */
public final class lq {
    public static final KSerializer a = IntSerializer.INSTANCE;

    private lq() {
    }
}
