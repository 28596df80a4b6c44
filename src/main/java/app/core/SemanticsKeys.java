package app.core;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Semantics keys under the names PrefKeys uses (MARKER: a node without it is enabled). */
public final class SemanticsKeys {
    /**
     * Only presence matters: the property carries Unit, so any node holding it counts as disabled.
     */
    public static final SemanticsPropertyKey MARKER = SemanticsProperties.INSTANCE.getDisabled();

    private SemanticsKeys() {
    }
}
