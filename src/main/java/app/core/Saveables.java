package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/** rememberSaveable(inputs, saver, init) (no key) under the name Options uses; the flags are its own. */
public final class Saveables {
    private Saveables() {
    }

    public static Object remember(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        // A null key makes the saved-state key come from the call site's position, so moving the
        // call changes it.
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, (String) null,
                (Function0<? extends Object>) init, composer, changed, defaults);
    }
}
