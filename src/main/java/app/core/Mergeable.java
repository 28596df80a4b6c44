/*
 * Holds a single StateRecord through a getter and a setter. The default merge returns null for
 * every combination of previous, current and applied records.
 */
package app.core;

import androidx.compose.runtime.snapshots.StateRecord;

public interface Mergeable {
    StateRecord getValue();

    void setValue(StateRecord to);

    default StateRecord merge(StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }
}
