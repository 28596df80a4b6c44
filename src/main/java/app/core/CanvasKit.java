package app.core;

import android.graphics.Canvas;

/** An empty Android canvas (the placeholder AndroidCanvas starts with). */
public final class CanvasKit {
    /**
     * Created without a bitmap, and this one instance is shared by every user.
     */
    public static final Canvas EMPTY = new Canvas();

    private CanvasKit() {
    }
}
