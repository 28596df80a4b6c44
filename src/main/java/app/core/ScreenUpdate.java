/*
 * Two-argument function that recomposes a screen's content. Given a Composer, it calls
 * ScreenComponents.screenContent with the captured Handler2, the navigation flag and the captured
 * changed flags.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ScreenUpdate extends Lambda implements ContentFunction {
    public final Handler2 $location;
    public final boolean $canNavigate;
    public final int $changed;

    public ScreenUpdate(Handler2 handler2, boolean canNavigate, int changed) {
        super(2);
        this.$location = handler2;
        this.$canNavigate = canNavigate;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags converts the captured flags for the call.
        int flags = ComposeUtils.updateChangedFlags(this.$changed | 1);
        ScreenComponents.screenContent(this.$location, this.$canNavigate, composer, flags);
        return Unit.INSTANCE;
    }
}
