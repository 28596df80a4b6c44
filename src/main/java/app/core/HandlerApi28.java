package app.core;

import android.os.Handler;
import android.os.Looper;

/** Handler.createAsync (API 28) under the name PrefKeys calls. */
public final class HandlerApi28 {
    private HandlerApi28() {
    }

    public static Handler createAsync(Looper looper) {
        // Requires API 28. Messages from this handler bypass synchronization barriers.
        return Handler.createAsync(looper);
    }
}
