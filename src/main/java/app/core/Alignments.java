package app.core;

import androidx.compose.ui.Alignment;

/** Alignment's companion values under the names the decompiled screens use. */
public final class Alignments {
    // ScreenContent
    public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();
    /**
     * Start, start and START here, and centerVertically and CENTER_VERTICALLY, hold the same
     * companion values. Each screen reads its own spelling, so keep every name even when it looks
     * redundant.
     */
    public static final Alignment.Horizontal Start = Alignment.Companion.getStart();
    // LoginContent
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    // ScreenContent2 (and top below)
    public static final Alignment.Horizontal end = Alignment.Companion.getEnd();
    // AccountScreen
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    // DashboardScreen
    public static final Alignment.Vertical top = Alignment.Companion.getTop();

    /**
     * There are no instances; the class only holds constants.
     */
    private Alignments() {
    }
}
