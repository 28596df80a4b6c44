package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Forwards to Kotlin's shared empty list. */
public final class gk {
    /**
     * Shared immutable list; adding to it throws UnsupportedOperationException.
     */
    public static final List d = CollectionsKt.emptyList();

    private gk() {
    }
}
