package app.core;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Nav bar selection: makes the tab at the clicked index the current tab (kind 2). */
public final class TabSelectAction extends Lambda implements Function1 {
    public final List tabs;
    public final int kind;
    public final MutableState currentTab;

    /**
     * currentTab must be a MutableState, or the cast throws ClassCastException here rather than on
     * the first click.
     */
    public TabSelectAction(List tabs, int kind, Object currentTab) {
        super(1);
        this.tabs = tabs;
        this.kind = kind;
        this.currentTab = (MutableState) currentTab;
    }

    @Override
    public final Object invoke(Object index) {
        // The index comes boxed. An index outside tabs throws IndexOutOfBoundsException.
        this.currentTab.setValue(this.tabs.get(((Number) index).intValue()));
        return Unit.INSTANCE;
    }
}
