package app.core;

import kotlinx.coroutines.channels.BufferOverflow;

/** BufferOverflow values under the names PrefKeys reads. */
public final class OverflowStrategy {
    /**
     * With SUSPEND, a sender to a full channel waits instead of dropping values.
     */
    public static final BufferOverflow SUSPEND = BufferOverflow.SUSPEND;

    private OverflowStrategy() {
    }
}
