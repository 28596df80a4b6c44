package androidx.compose.foundation;

import app.core.Composer;
import app.core.ComposerImpl;
import app.core.Function3;
import app.core.Lambda;
import app.core.Orientation;
import app.core.YH;
import app.core.kh;
import app.core.qx;
import app.core.sx;

/**
 * Vertical scroll modifier built inside composition; semantics, scroll handling and layout all
 * share one scroll state.
 */
public final class d extends Lambda implements Function3 {
    public final YH e;
    public final boolean f;
    public final kh g;
    public final boolean h;

    public d(YH scrollState, boolean reverseScrolling, kh flingBehavior, boolean enabled) {
        super(3);
        this.e = scrollState;
        this.f = reverseScrolling;
        this.g = flingBehavior;
        this.h = enabled;
    }

    @Override
    public final Object g(Object first, Object second, Object third) {
        Composer composer = (Composer) second;
        ((Number) third).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group opened here is closed by p(false) before returning, so the two calls must stay
        // paired.
        composerImpl.U(1478351300);
        YH scrollState = this.e;
        boolean reverseScrolling = this.f;
        kh flingBehavior = this.g;
        boolean enabled = this.h;
        // Chain order is the semantics element, then sx.p with vertical orientation and
        // scrollState.c, then the layout element.
        qx result = sx.p(new ScrollSemanticsElement(scrollState, reverseScrolling, flingBehavior, enabled), scrollState,
                Orientation.Vertical, enabled, reverseScrolling, flingBehavior, scrollState.c, composerImpl)
                .e(new ScrollingLayoutElement(scrollState, this.f));
        composerImpl.p(false);
        return result;
    }
}
