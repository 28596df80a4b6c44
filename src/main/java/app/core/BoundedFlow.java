package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

/**
 * How a flow is shared (shareIn/stateIn): the upstream, the extra buffer capacity, the overflow
 * strategy and the context (the library's SharingConfig is private).
 */
public final class BoundedFlow {
    /**
     * These values are stored exactly as passed, with no checks. The instance cannot change after
     * construction.
     */
    public final int extraBufferCapacity;
    public final BufferOverflow onBufferOverflow;
    public final CoroutineContext context;
    public final Flow upstream;

    public BoundedFlow(int extraBufferCapacity, BufferOverflow onBufferOverflow, CoroutineContext context, Flow upstream) {
        this.extraBufferCapacity = extraBufferCapacity;
        this.onBufferOverflow = onBufferOverflow;
        this.context = context;
        this.upstream = upstream;
    }
}
