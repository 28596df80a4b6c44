package app.core;

import androidx.compose.ui.Alignment;

/** Forwarder: the start alignment, Alignment.Companion.getStart(). */
public final class C6 {
    public static final Alignment.Horizontal a = Alignment.Companion.getStart();

    private C6() {
    }
}
