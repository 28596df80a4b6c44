package app.core;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Kotlin's EmptyMap object (package-private in kotlin.collections) as emptyMap() returns it. */
public final class EmptyMap {
    /**
     * This is one shared read-only map, so writing to it throws UnsupportedOperationException.
     */
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
