package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;

/** rememberSaveable and `a to b` in the form PrefKeys calls them. */
public final class SaveableKit {
    private SaveableKit() {
    }

    /** a to b. */
    @SuppressWarnings("unchecked")
    public static <T extends Pair> T pairOf(Object first, Object second) {
        // Unchecked: T is the caller's Pair-typed variable; the runtime object is a plain Pair.
        return (T) TuplesKt.to(first, second);
    }

    /** rememberSaveable(inputs, saver, init) (R8 dropped the key argument, always the default). */
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        // With a null key, rememberSaveable derives its key from the call's position in the
        // composition.
        return RememberSaveableKt.rememberSaveable(inputs, saver, null, (Function0<Object>) init, composer, changed, defaults);
    }
}
