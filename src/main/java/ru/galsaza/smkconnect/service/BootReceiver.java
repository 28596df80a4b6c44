/*
 * Starts DmrService, with the boolean extra "reconnect" set to true, when the device reports boot
 * completion, either the normal or the locked (direct-boot) broadcast. Other actions are ignored.
 * On API 26 and above the start goes through ServiceStarter.startForegroundService, and below that
 * through context.startService.
 */
package ru.galsaza.smkconnect.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.core.ChecksKt;
import app.core.ResultKt;
import app.core.ServiceStarter;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        ChecksKt.checkNotNullParameter(context, "context");
        ChecksKt.checkNotNullParameter(intent, "intent");
        if (ChecksKt.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED") || ChecksKt.areEqual(intent.getAction(), "android.intent.action.LOCKED_BOOT_COMPLETED")) {
            try {
                Intent serviceIntent = new Intent(context, DmrService.class).putExtra("reconnect", true);
                // From API 26 Android restricts starting background services while the app is in
                // the background, so newer devices use the foreground-start route.
                if (Build.VERSION.SDK_INT >= 26) {
                    ServiceStarter.startForegroundService(context, serviceIntent);
                } else {
                    context.startService(serviceIntent);
                }
            } catch (Throwable e) {
                // A failed service start is captured and otherwise ignored
                ResultKt.createFailure(e);
            }
        }
    }
}
