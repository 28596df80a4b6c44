package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stand-in (stubs/) for an R8-merged coroutine-scope holder as the dead copies
 * CompositionLocalDefault (built from a context, then activated) and DispatchTask (its scope) use
 * it. Only dead decompiled copies use it.
 */
public final class ScopeHolder {
    public final CoroutineScope scope;
    public boolean active;

    public ScopeHolder(CoroutineContext context) {
        this.scope = CoroutineScopeKt.CoroutineScope(context);
    }

    public void activate() {
        this.active = true;
    }
}
