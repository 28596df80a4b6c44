package app.core;

import java.util.UUID;
import kotlin.jvm.functions.Function0;

/** Key makers for rememberSaveable. */
public final class KeyFactories {
    /** A random UUID string (the registration key of an activity-result launcher). */
    public static final Function0 RANDOM = () -> UUID.randomUUID().toString();

    private KeyFactories() {
    }
}
