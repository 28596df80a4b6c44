package app.core;

import android.Manifest;
import android.os.Build;
import androidx.activity.result.ActivityResultLauncher;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once when the main screen appears: asks for the microphone, and where the system has them,
 * the Bluetooth headset and notification permissions.
 */
public final class LauncherEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityResultLauncher launcher;

    public LauncherEffect(Object launcher, Continuation completion) {
        super(2, completion);
        this.launcher = (ActivityResultLauncher) launcher;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LauncherEffect(this.launcher, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create builds a fresh instance for each call, so every run starts with its own state and
        // not the receiver's.
        return ((LauncherEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension point, so this check only sees the result the coroutine was
        // started with.
        ResultKt.throwOnFailure(result);
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.RECORD_AUDIO);
        // BLUETOOTH_CONNECT is a runtime permission only from API 31, so older systems are not
        // asked for it.
        if (Build.VERSION.SDK_INT >= 31) {
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT);
        }
        // POST_NOTIFICATIONS exists only from API 33; below that, notifications need no request.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        // The array has one, two or three entries, depending on the API level. For example, API 33
        // and above gives three.
        this.launcher.launch(permissions.toArray(new String[0]));
        return Unit.INSTANCE;
    }
}
