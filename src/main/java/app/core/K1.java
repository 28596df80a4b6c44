package app.core;

import androidx.compose.ui.Alignment;

/** Forwarder: the start alignment, Alignment.Companion.getStart(). */
public final class K1 {
    public static final Alignment.Horizontal g = Alignment.Companion.getStart();

    private K1() {
    }
}
