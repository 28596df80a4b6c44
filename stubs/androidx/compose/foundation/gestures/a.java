package androidx.compose.foundation.gestures;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in (stubs/) for the R8-merged static suspend function of Compose foundation's gestures that
 * app.core.ScrollingContinuation's dead copy resumes; its body is not in the first commit and its
 * identity is not settled, so it completes at once. Only dead decompiled copies use it.
 */
public final class a {
    private a() {
    }

    public static Object a(Object state, long value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
