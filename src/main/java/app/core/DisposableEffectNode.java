package app.core;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function1;

/**
 * A remembered DisposableEffect (the runtime's own class is not public): runs the effect when
 * remembered and its dispose result when forgotten.
 */
public final class DisposableEffectNode implements RememberObserver {
    /**
     * The result is kept so that onForgotten can dispose exactly what this remembering set up.
     */
    private final Function1 effect;
    private DisposableEffectResult onDispose;

    public DisposableEffectNode(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        this.onDispose = (DisposableEffectResult) this.effect.invoke(new DisposableEffectScope());
    }

    @Override
    public void onForgotten() {
        DisposableEffectResult result = this.onDispose;
        if (result != null) {
            result.dispose();
        }
        // Cleared so that a second onForgotten finds null and disposes nothing twice.
        this.onDispose = null;
    }

    @Override
    public void onAbandoned() {
    }
}
