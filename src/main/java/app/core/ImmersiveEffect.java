package app.core;

import android.view.Window;
import androidx.compose.runtime.State;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ru.galsaza.smkconnect.MainActivity;

/** Keyed on the immersive setting: hides the system bars while it is on, shows them otherwise. */
public final class ImmersiveEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final State immersive;

    public ImmersiveEffect(MainActivity activity, Object immersive, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.immersive = (State) immersive;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance, and the scope argument is not kept.
        return new ImmersiveEffect(this.activity, this.immersive, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Starts a run: create, then invokeSuspend with Unit as the first result.
        return ((ImmersiveEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body never suspends, so this only sees the value passed at the start.
        ResultKt.throwOnFailure(result);
        // With a null activity nothing changes, and the effect still completes.
        if (this.activity != null) {
            Window window = this.activity.getWindow();
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
            // Boolean.TRUE.equals treats a null or non-Boolean value as off.
            if (Boolean.TRUE.equals(this.immersive.getValue())) {
                // Bars hidden this way reappear briefly after a swipe from the screen edge.
                controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                controller.hide(WindowInsetsCompat.Type.systemBars());
            } else {
                controller.show(WindowInsetsCompat.Type.systemBars());
            }
        }
        return Unit.INSTANCE;
    }
}
