package app.core;

import androidx.compose.runtime.Composer;

/** Forwarder: the composer's empty-slot marker, Composer.Companion.getEmpty(). */
public final class Zb {
    public static final Object a = Composer.Companion.getEmpty();

    private Zb() {
    }
}
