package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Outlined API 26 calls of the SMS notification: the "sms" channel's lookup and creation. */
public final class JE {
    private JE() {
    }

    public static NotificationChannel a(NotificationManager manager) {
        return manager.getNotificationChannel("sms");
    }

    public static NotificationChannel b(String name) {
        return new NotificationChannel("sms", name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
