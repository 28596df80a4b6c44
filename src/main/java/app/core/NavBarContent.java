package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The navigation bar's trailing slot in POC or immersive mode: the overflow menu. */
public final class NavBarContent extends Lambda implements Function2 {
    public final List menuEntries;
    public final Function1 onMenuItem;
    public final MutableState menuExpanded;
    public final AppColors colors;

    public NavBarContent(List menuEntries, Function1 onMenuItem, Object menuExpanded, AppColors colors) {
        super(2);
        this.menuEntries = menuEntries;
        this.onMenuItem = onMenuItem;
        // Cast at construction, so a wrong state type fails here and not on a tap.
        this.menuExpanded = (MutableState) menuExpanded;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Flags of 0 mark every argument as unknown, so the menu compares them itself before
        // skipping.
        ShellUi.overflowMenu(this.menuEntries, this.onMenuItem, this.menuExpanded, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
