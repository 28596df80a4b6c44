package app.core;

/** The state StateHolderNode carries; no member of it is read there. */
public interface NodeState {
}
