package app.core;

import androidx.compose.ui.Modifier;

/** The empty modifier, Modifier.Companion, under the name the decompiled screens use. */
public final class EmptyModifier {
    /**
     * Starting point of modifier chains; it adds no behaviour itself.
     */
    public static final Modifier.Companion INSTANCE = Modifier.Companion;

    private EmptyModifier() {
    }
}
