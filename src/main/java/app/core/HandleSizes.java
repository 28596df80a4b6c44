package app.core;

import androidx.compose.foundation.text.selection.SelectionHandlesKt;

/** The selection handle size in dp (HandleWidth, HandleHeight). */
public final class HandleSizes {
    /**
     * Read once at class load; the values are dp as floats.
     */
    public static final float WIDTH = SelectionHandlesKt.getHandleWidth();
    public static final float HEIGHT = SelectionHandlesKt.getHandleHeight();

    private HandleSizes() {
    }
}
