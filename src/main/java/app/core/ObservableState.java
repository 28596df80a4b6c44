package app.core;

/** A read-only value that may not be set yet (StateAdapter's view of a StateSource). */
public interface ObservableState {
    /**
     * Check this before getValue, because the interface fixes no value for the unset case.
     */
    boolean getIsSet();

    Object getValue();
}
