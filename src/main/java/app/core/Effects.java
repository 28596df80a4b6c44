package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;

/** DisposableEffect under the name Options uses. */
public final class Effects {
    private Effects() {
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        // The effect is disposed and run again whenever key changes.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }
}
