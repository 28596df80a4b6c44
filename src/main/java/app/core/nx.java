package app.core;

import androidx.compose.ui.Modifier;

/** Forwarder: the empty modifier, Modifier.Companion. */
public final class nx {
    public static final Modifier.Companion a = Modifier.Companion;

    private nx() {
    }
}
