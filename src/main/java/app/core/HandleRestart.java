package app.core;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart block of PrefKeys.ThemedPanel (the handle popup, kind 1). */
public final class HandleRestart extends Lambda implements Function2 {
    public final OffsetProvider positionProvider;
    public final Alignment referencePoint;
    public final Function2 content;
    public final int changed;
    public final int kind;

    /**
     * kind is stored but not read by invoke.
     */
    public HandleRestart(OffsetProvider positionProvider, Alignment referencePoint, Function2 content, int changed, int kind) {
        super(2);
        this.positionProvider = positionProvider;
        this.referencePoint = referencePoint;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // OR-ing in bit 1 forces the restarted call to run. updateChangedFlags turns the saved
        // flags into ones that are valid for a restart.
        PrefKeys.ThemedPanel(this.positionProvider, this.referencePoint, this.content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
