package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** Forwards to kotlinx.serialization's StringSerializer. */
public final class gM {
    public static final KSerializer a = StringSerializer.INSTANCE;

    private gM() {
    }
}
