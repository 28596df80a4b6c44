package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Restart block of PrefKeys.TabRow (FlowRow). */
public final class FlowRestart extends Lambda implements Function2 {
    /**
     * Every argument of the first call is kept so that recomposition can rerun TabRow with the
     * same values.
     */
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    public final int maxItems;
    public final int maxLines;
    public final FlowLayoutOverflow overflow;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public FlowRestart(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, int maxItems,
            int maxLines, FlowLayoutOverflow overflow, Function3 content, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.maxItems = maxItems;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // changed | 1 forces recomposition of this call, and updateChangedFlags adjusts the saved
        // flags for reuse. defaults passes through unchanged.
        PrefKeys.TabRow(this.modifier, this.horizontalArrangement, this.verticalArrangement, this.maxItems, this.maxLines, this.overflow,
                this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
