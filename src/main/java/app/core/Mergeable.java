package app.core;

public interface Mergeable {
    StateRecord getValue();

    void setValue(StateRecord to);

    default StateRecord merge(StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }
}
