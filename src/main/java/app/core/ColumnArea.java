package app.core;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import kotlin.jvm.functions.Function1;

/** The Column's scope (the library's ColumnScopeInstance) under the name ServerItemContent uses. */
public final class ColumnArea implements ColumnScope {
    /**
     * The scope holds no state, so one shared instance serves every caller.
     */
    public static final ColumnArea INSTANCE = new ColumnArea();

    private ColumnArea() {
    }

    /** ColumnScope.weight(weight, fill = true); typed as the caller's variable. */
    @SuppressWarnings("unchecked")
    public static <T extends Modifier> T weight(ColumnArea scope, Modifier modifier, float weight) {
        // fill is always true, which is weight's default. T is erased to Modifier, so a wrong T
        // throws only at the caller's assignment.
        return (T) scope.weight(modifier, weight, true);
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        // Every scope method forwards to the library instance, so behaviour follows ColumnScope
        // exactly.
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, VerticalAlignmentLine alignmentLine) {
        return ColumnScopeInstance.INSTANCE.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return ColumnScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock);
    }
}
