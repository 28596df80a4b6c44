/*
 * Read-only bridge from a StateSource to both ObservableState and Compose State: getIsSet reports
 * the source's set flag and getValue reads the source.
 */
package app.core;

import androidx.compose.runtime.State;

public final class StateAdapter implements ObservableState, State {
    public final StateSource source;

    public StateAdapter(StateSource stateSource) {
        this.source = stateSource;
    }

    @Override
    public boolean getIsSet() {
        return this.source.set;
    }

    @Override
    public Object getValue() {
        return this.source.getValue();
    }
}
