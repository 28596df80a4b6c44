package app.core;

import java.io.Serializable;

/**
 * Has no fields, so all instances serialize to the same empty state.
 */
public final class SerialSingleton implements Serializable {
    public static final SerialSingleton INSTANCE = new SerialSingleton();

    /** A deserialized copy resolves to the shared instance. */
    private Object readResolve() {
        return INSTANCE;
    }
}
