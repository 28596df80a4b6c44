package app.core;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Forwards to androidx.datastore.preferences.core.PreferencesKt under the name the store calls. */
public final class hx {
    private hx() {
    }

    /** DataStore.edit(transform): runs the transform on the mutable preferences and saves them. */
    public static Object c(DataStore dataStore, Function2 transform, Continuation continuation) {
        return PreferencesKt.edit(dataStore, transform, continuation);
    }
}
