package app.core;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The Android composition locals under the field names the decompiled code reads (b = LocalContext,
 * f = LocalView); the library class keeps them behind getters.
 */
public final class AndroidCompositionLocals_androidKt {
    /**
     * These fields are static final, so each local is fetched once when the class loads. Read them
     * through the composer's consume to get the current value.
     */
    public static final ProvidableCompositionLocal<Context> b =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<View> f =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView();

    private AndroidCompositionLocals_androidKt() {
    }
}
