/*
 * A three-argument composable lambda that turns the captured scroll state, reverse flag, fling
 * behavior and enabled flag into a vertical scrolling modifier chain, built inside a replace group
 * on the given composer.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.core.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.ui.Modifier;

public final class d extends Lambda implements Function3 {
    public final ScrollState e;
    public final boolean f;
    public final FlingBehavior g;
    public final boolean h;

    /**
     * Arity 3 matches invoke; the four values are captured once and reused on every invocation.
     */
    public d(ScrollState scrollState, boolean reverseScrolling, FlingBehavior flingBehavior, boolean enabled) {
        super(3);
        this.e = scrollState;
        this.f = reverseScrolling;
        this.g = flingBehavior;
        this.h = enabled;
    }

    /**
     * The first argument is never read, so the returned chain is built from the captured values
     * alone. Only the second argument, cast to ComposerImpl, is used; the third is unboxed and
     * dropped.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Composer composer = (Composer) second;
        ((Number) third).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group opened here is closed by endReplaceGroup() before returning, so the calls must stay
        // paired.
        composerImpl.startReplaceGroup(1478351300);
        ScrollState scrollState = this.e;
        boolean reverseScrolling = this.f;
        FlingBehavior flingBehavior = this.g;
        boolean enabled = this.h;
        // Chain order is the semantics element, then scrollingContainer with vertical orientation and
        // its interaction source, then the layout element.
        Modifier result = ScrollingContainerKt.scrollingContainer(new ScrollSemanticsElement(scrollState, reverseScrolling, flingBehavior, enabled, true), scrollState,
                Orientation.Vertical, enabled, reverseScrolling, flingBehavior, scrollState.getInternalInteractionSource$foundation_release(), null, composerImpl, 0, 64)
                .then(new ScrollingLayoutElement(scrollState, this.f, true));
        composerImpl.endReplaceGroup();
        return result;
    }
}
