package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The popup content of a selection handle (PrefKeys.DirectionalBox): the handle icon with its
 * semantics, shown while the handle has a position; flipped draws the left-hand shape.
 */
public final class HandleContent extends Lambda implements Function2 {
    public final ViewConfiguration viewConfig;
    public final long contentColor;
    public final boolean flipped;
    public final Modifier semanticsModifier;
    public final Object scope;

    public HandleContent(ViewConfiguration viewConfig, long contentColor, boolean flipped, Modifier semanticsModifier, Object scope) {
        // Arity 2: the composer and the changed flags.
        super(2);
        this.viewConfig = viewConfig;
        this.contentColor = contentColor;
        this.flipped = flipped;
        this.semanticsModifier = semanticsModifier;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Reading the scope into a local first makes the lambda capture only the scope, not this.
        Object scope = this.scope;
        // The caller's changed flags are not forwarded; 0 is passed instead.
        PrefKeys.ClickableBox(this.semanticsModifier, () -> HandleSemanticsKt.handleVisible(scope), this.flipped, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
