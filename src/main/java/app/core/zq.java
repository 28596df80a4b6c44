package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Forwards to kotlinx.coroutines.flow.FlowKt under the name the decompiled code calls. */
public final class zq {
    private zq() {
    }

    /** Flow.first(): the first value of the flow (a suspend call with its continuation). */
    public static Object v(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }
}
