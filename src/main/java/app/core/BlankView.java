/*
 * A draw-child container whose dispatchDraw and dispatchGetDisplayList overrides are empty, so any
 * children it holds are not drawn through either call.
 */
package app.core;

import androidx.compose.ui.platform.DrawChildContainer;

import android.content.Context;
import android.graphics.Canvas;

public final class BlankView extends DrawChildContainer {
    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }

    public BlankView(Context context) {
        super(context);
    }
}
