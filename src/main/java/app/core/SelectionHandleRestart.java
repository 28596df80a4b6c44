package app.core;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart block of PrefKeys.DirectionalBox (the selection handle). */
public final class SelectionHandleRestart extends Lambda implements Function2 {
    public final OffsetProvider scope;
    public final boolean expanded;
    public final ResolvedTextDirection direction;
    public final boolean reverseLayout;
    public final long contentColor;
    public final Modifier modifier;
    public final int changed;

    public SelectionHandleRestart(OffsetProvider scope, boolean expanded, ResolvedTextDirection direction, boolean reverseLayout, long contentColor,
            Modifier modifier, int changed) {
        super(2);
        this.scope = scope;
        this.expanded = expanded;
        this.direction = direction;
        this.reverseLayout = reverseLayout;
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // changed | 1 forces the restarted call to recompose; updateChangedFlags turns the stored
        // bits into restart bits. Every other argument is replayed as captured.
        PrefKeys.DirectionalBox(this.scope, this.expanded, this.direction, this.reverseLayout, this.contentColor, this.modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
