/*
 * Resumption frame for a suspending scroll call: it holds the drag state, scroll scope and last
 * result, and invokeSuspend stores the result, sets the top bit of labelBits and re-enters the
 * library scroll function with this frame.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.coroutines.Continuation;

public final class ScrollingContinuation extends ContinuationImpl {
    public DragState dragState;
    public ScrollScope scrollScope;
    public Object result;
    public int labelBits;

    public ScrollingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.labelBits |= Integer.MIN_VALUE;
        return androidx.compose.foundation.gestures.a.a(null, 0L, this);
    }
}
