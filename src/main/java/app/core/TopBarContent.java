package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The top bar's actions: the overflow menu over menuEntries ((icon, label) pairs). The top bar is
 * not shown on air in POC or immersive mode (NavBarContent carries the menu there), so pocMode and
 * immersive are not read here.
 */
public final class TopBarContent extends Lambda implements Function3 {
    public final boolean pocMode;
    public final AppColors colors;
    public final List menuEntries;
    public final Function1 onMenuItem;
    public final Object immersive;
    public final MutableState menuExpanded;

    /**
     * immersive and menuExpanded come untyped. menuExpanded must be a MutableState, or the
     * constructor throws ClassCastException.
     */
    public TopBarContent(boolean pocMode, AppColors colors, List menuEntries, Function1 onMenuItem, Object immersive, Object menuExpanded) {
        super(3);
        this.pocMode = pocMode;
        this.colors = colors;
        this.menuEntries = menuEntries;
        this.onMenuItem = onMenuItem;
        this.immersive = immersive;
        this.menuExpanded = (MutableState) menuExpanded;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        // rowScope and the incoming changed bits are not passed on. The menu gets 0, so no
        // argument is marked as known-unchanged.
        ShellUi.overflowMenu(this.menuEntries, this.onMenuItem, this.menuExpanded, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
