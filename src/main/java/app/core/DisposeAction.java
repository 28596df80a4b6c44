package app.core;

import androidx.compose.runtime.DisposableEffectResult;

/** Disposals of DisposableEffects: kind 9 tells the SMS screen's parent that no thread is open any more. */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        // Only kind 9 does anything on disposal. Its target must be a ServerMapper, or the cast
        // throws.
        switch (this.kind) {
            case 9:
                ((ServerMapper) this.target).invoke(Boolean.FALSE);
                break;
            default:
                break;
        }
    }
}
