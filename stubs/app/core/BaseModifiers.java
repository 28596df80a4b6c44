package app.core;

import androidx.compose.ui.Modifier;

/**
 * Stand-in (stubs/) for an R8-merged constant modifier of the popup content that Options' dead
 * copy chains first (its library identity is not settled); it adds nothing. Only dead decompiled
 * copies use it.
 */
public final class BaseModifiers {
    public static final Modifier DEFAULT = Modifier.Companion;

    private BaseModifiers() {
    }
}
