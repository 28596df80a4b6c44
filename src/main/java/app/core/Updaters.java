package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The runtime's Updater.set under the name SmsLogScreens uses. */
public final class Updaters {
    private Updaters() {
    }

    public static void set(Object value, Composer composer, Function2 setter) {
        // Goes through the Kotlin Updater object, since Java cannot call the runtime's inline
        // form.
        Updater.set(value, composer, setter);
    }
}
