package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** emptyList() under the name PrefKeys uses. */
public final class EmptyValues {
    /**
     * This is one shared read-only list, so adding to it throws UnsupportedOperationException.
     */
    public static final List LIST = CollectionsKt.emptyList();

    private EmptyValues() {
    }
}
