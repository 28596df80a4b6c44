package app.core;

import androidx.datastore.preferences.core.Preferences;

/**
 * A key of the settings store (DataStore preferences) by its name; key() is the DataStore key of
 * that name, typed as the reader or writer needs it (DataStore compares keys by name only).
 */
public final class PrefKey {
    public final String name;

    public PrefKey(String name) {
        this.name = name;
    }

    public <T> Preferences.Key<T> key() {
        // T is only a compile-time choice. A mismatch with the stored type shows up at the
        // caller's cast.
        return new Preferences.Key<>(this.name);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
