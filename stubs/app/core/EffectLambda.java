package app.core;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Stand-in (stubs/) for an R8-merged DisposableEffect lambda of Options' dead copy; its result
 * disposes nothing. Only dead decompiled copies use it.
 */
public final class EffectLambda implements ServerMapper {
    public final int kind;
    public final Object target;

    public EffectLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope) {
        return (DisposableEffectResult) () -> {
        };
    }
}
