package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Battery prompt "Разрешить" (kind 2): asks the system to exempt this package from battery
 * optimisation (the permission REQUEST_IGNORE_BATTERY_OPTIMIZATIONS) and hides the prompt.
 */
public final class BatteryAction extends Lambda implements SnapshotScope, Action {
    public final Context context;
    public final int kind;
    public final MutableState dismissed;

    public BatteryAction(Context context, int kind, Object dismissed) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.context = context;
        this.kind = kind;
        this.dismissed = (MutableState) dismissed;
    }

    @Override
    public final Object invoke() {
        // With a null context nothing is launched, but the prompt is still dismissed below.
        if (this.context != null) {
            // The data URI must be "package:" plus this app's own package name, so the system asks
            // about this app.
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + this.context.getPackageName()));
            try {
                this.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No such settings screen on this device.
            }
        }
        // This is set whatever the launch outcome, so a missing settings screen does not leave the
        // prompt showing.
        this.dismissed.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
