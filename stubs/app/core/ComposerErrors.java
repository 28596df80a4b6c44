package app.core;

import androidx.compose.runtime.ComposerKt;
import java.util.List;

/**
 * Stand-in (stubs/) for two private steps of the runtime's Composer.kt that Options' dead copy
 * calls: composeRuntimeError (forwarded) and removeRange (private there). Only dead decompiled
 * copies use it.
 */
public final class ComposerErrors {
    private ComposerErrors() {
    }

    public static void runtimeError(String message) {
        ComposerKt.composeRuntimeError(message);
    }

    /** Drops the entries at positions start until end (clamped to the list). */
    public static void removeInRange(List list, int start, int end) {
        int from = Math.max(0, Math.min(start, list.size()));
        int to = Math.max(from, Math.min(end, list.size()));
        list.subList(from, to).clear();
    }
}
