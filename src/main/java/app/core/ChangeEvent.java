package app.core;

/** The change ChangeListener.onChanged receives; no member of it is read. */
public interface ChangeEvent {
}
