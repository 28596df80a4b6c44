package app.core;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The DisposableEffect of rememberLauncherForActivityResult (kind 0): registers the contract with
 * the registry under the saved key, hands results to the current callback, and unregisters when
 * the effect leaves.
 */
public final class LauncherRegistration extends Lambda implements Function1 {
    public final ActivityResultLauncherHolder holder;
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;
    public final State currentOnResult;
    /**
     * Field set by the constructor.
     */
    public final int kind;

    public LauncherRegistration(ActivityResultLauncherHolder holder, ActivityResultRegistry registry, String key,
            ActivityResultContract contract, State currentOnResult, int kind) {
        super(1);
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentOnResult = currentOnResult;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        // The callback is read from State when each result arrives, not when registering. A
        // recomposed onResult therefore still gets results from this one registration.
        State onResult = this.currentOnResult;
        this.holder.setLauncher(this.registry.register(this.key, this.contract, result -> ((Function1) onResult.getValue()).invoke(result)));
        ActivityResultLauncherHolder holder = this.holder;
        // The registration is undone when the effect leaves, so a re-run with a new key or
        // contract does not leave the old callback in the registry.
        return ((DisposableEffectScope) scope).onDispose(() -> {
            holder.unregister();
            return kotlin.Unit.INSTANCE;
        });
    }
}
