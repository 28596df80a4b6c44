package app.core;

import androidx.compose.ui.Modifier;

/** Forwarder: the empty modifier, Modifier.Companion. */
public final class Ip {
    public static final Modifier.Companion a = Modifier.Companion;

    private Ip() {
    }
}
