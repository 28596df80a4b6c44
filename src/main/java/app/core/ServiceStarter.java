package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/** Forwarder: starts a service as a foreground service (ContextCompat). */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        // From API 26 a service started this way must call startForeground within a few seconds,
        // or the system stops the app.
        ContextCompat.startForegroundService(context, intent);
    }
}
