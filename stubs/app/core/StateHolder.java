package app.core;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

/**
 * Stand-in (stubs/) for LazySaveableStateHolder (its saver and registry are private) as Options'
 * dead copy uses it. Only dead decompiled copies use it.
 */
public final class StateHolder {
    public static final Saver SAVER = SaverKt.autoSaver();
    public SaveableStateRegistry registry;
}
