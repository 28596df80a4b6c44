package app.core;

import java.util.Map;

/**
 * Stand-in (stubs/) for runtime-saveable's private SaveableStateHolderImpl (its saved states map)
 * as CompositionLocalDefault's dead copy creates it. Only dead decompiled copies use it.
 */
public final class SavedStateMap {
    public final Map savedStates;

    public SavedStateMap(Map savedStates) {
        this.savedStates = savedStates;
    }
}
