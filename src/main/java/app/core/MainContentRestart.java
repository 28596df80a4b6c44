package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block of PrefKeys.MainContent: recomposes it with the same controller. The kind tells
 * which exit of MainContent registered it; every kind restarts the whole function.
 */
public final class MainContentRestart extends Lambda implements Function2 {
    public final Object controller;
    public final int changed;
    public final int kind;

    public MainContentRestart(Object controller, int changed, int kind) {
        super(2);
        this.controller = controller;
        this.changed = changed;
        this.kind = kind;
    }

    /** Calls MainContent from code that cannot name its type parameters (Kotlin's SmkRoot). */
    public static void content(MainController controller, Composer composer, int changed) {
        // Same flags as a direct call; set bit 1 to force it to run.
        PrefKeys.MainContent(controller, composer, changed);
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The | 1 sets the force bit so the restarted call does not skip. updateChangedFlags
        // adjusts the other flags for reuse.
        PrefKeys.MainContent((MainController) this.controller, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
