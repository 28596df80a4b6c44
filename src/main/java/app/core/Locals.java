package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

/** Composition locals under the names PrefKeys reads. */
public final class Locals {
    /**
     * Its current value can only be read from inside a composition.
     */
    public static final ProvidableCompositionLocal<ViewConfiguration> VIEW_CONFIG = CompositionLocalsKt.getLocalViewConfiguration();

    private Locals() {
    }
}
