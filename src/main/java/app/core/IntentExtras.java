package app.core;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.core.content.IntentCompat;

/** Forwarder: typed reads of intent extras (IntentCompat). */
public final class IntentExtras {
    private IntentExtras() {
    }

    public static Object getKeyEvent(Intent intent) {
        // Returns null when the extra is absent or is not a KeyEvent.
        return IntentCompat.getParcelableExtra(intent, Intent.EXTRA_KEY_EVENT, KeyEvent.class);
    }
}
