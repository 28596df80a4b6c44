package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.core.Function3;
import androidx.compose.ui.semantics.Role;
import app.core.ComposeSupport;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.core.FoundationKit;

/**
 * Click modifier built inside composition from the captured indication, enabled flag, label, role
 * and callback.
 */
public final class b extends Lambda implements Function3 {
    public final Indication e;
    public final boolean f;
    public final String g;
    public final Role h;
    public final Function0 i;

    public b(Indication indication, boolean enabled, String label, Role role, Function0 onClick) {
        super(3);
        this.e = indication;
        this.f = enabled;
        this.g = label;
        this.h = role;
        this.i = onClick;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Composer composer = (Composer) second;
        ((Number) third).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group opened here is closed by endReplaceGroup() before returning, so the calls must stay
        // paired.
        composerImpl.startReplaceGroup(-1525724089);
        Object remembered = composerImpl.rememberedValue();
        // When the slot holds the empty marker, a new interaction source is remembered; otherwise the
        // stored one is reused.
        MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? ComposeSupport.createInteractionSource(composerImpl) : remembered);
        Modifier empty = Modifier.Companion;
        Indication indication = this.e;
        // Without an indication the chain starts from Modifier.Companion, so only the ClickableElement is added.
        Modifier base = indication != null ? IndicationKt.indication(empty, interactionSource, indication) : empty;
        Modifier result = base.then(FoundationKit.clickableElement(interactionSource, null, this.f, this.g, this.h, this.i));
        composerImpl.endReplaceGroup();
        return result;
    }
}
