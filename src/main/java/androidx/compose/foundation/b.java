package androidx.compose.foundation;

import app.core.Composer;
import app.core.ComposerImpl;
import app.core.Function3;
import app.core.GG;
import app.core.Ip;
import app.core.HashUtil;
import app.core.Lambda;
import app.core.Task;
import app.core.XL;
import app.core.Zb;
import app.core.fh;
import app.core.jy;
import app.core.nx;
import app.core.qx;

/**
 * Click modifier built inside composition from the captured indication, enabled flag, label, role
 * and callback.
 */
public final class b extends Lambda implements Function3 {
    public final fh e;
    public final boolean f;
    public final String g;
    public final GG h;
    public final Task i;

    public b(fh indication, boolean enabled, String label, GG role, Task onClick) {
        super(3);
        this.e = indication;
        this.f = enabled;
        this.g = label;
        this.h = role;
        this.i = onClick;
    }

    @Override
    public final Object g(Object first, Object second, Object third) {
        Composer composer = (Composer) second;
        ((Number) third).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group opened here is closed by p(false) before returning, so the two calls must stay
        // paired.
        composerImpl.U(-1525724089);
        Object remembered = composerImpl.K();
        // When the slot returns Zb.a, HashUtil.q(composerImpl) supplies the source; otherwise the
        // stored one is reused.
        jy interactionSource = (jy) (remembered == Zb.a ? HashUtil.q(composerImpl) : remembered);
        XL defaults = Ip.a;
        qx empty = nx.a;
        fh indication = this.e;
        // Without an indication the chain starts from nx.a, so only the ClickableElement is added.
        qx base = indication != null ? new IndicationModifierElement(interactionSource, indication) : empty;
        qx result = base.e(new ClickableElement(interactionSource, null, this.f, this.g, this.h, this.i));
        composerImpl.p(false);
        return result;
    }
}
