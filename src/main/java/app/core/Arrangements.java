package app.core;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement's values under the names the decompiled screens use. */
public final class Arrangements {
    // ScreenContent
    public static final Arrangement.Vertical Top = Arrangement.INSTANCE.getTop();
    /**
     * Start, start, START and DEFAULT all hold the same value. Each caller reads its own spelling.
     */
    public static final Arrangement.Horizontal Start = Arrangement.INSTANCE.getStart();
    // LoginContent
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    // SmsLogScreens
    public static final Arrangement.Horizontal end = Arrangement.INSTANCE.getEnd();
    // AccountScreen
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    // AudioToggleRow
    public static final Arrangement.Horizontal DEFAULT = Arrangement.INSTANCE.getStart();

    // PrefKeys
    public static final Arrangement.HorizontalOrVertical CENTER = Arrangement.INSTANCE.getCenter();

    private Arrangements() {
    }
}
