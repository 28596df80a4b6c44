package app.core;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.compose.runtime.CompositionLocal;

/** LocalActivityResultRegistryOwner's composition local (the object keeps it private). */
public final class RegistryLocals {
    /**
     * provides builds a ProvidedValue only so that its local can be read. The lambda owner is
     * never provided to any composition here.
     */
    public static final CompositionLocal OWNER =
            LocalActivityResultRegistryOwner.INSTANCE.provides((ActivityResultRegistryOwner) () -> null).getCompositionLocal();

    private RegistryLocals() {
    }

    /** LocalSaveableStateRegistry (Options). */
    public static final CompositionLocal LOCAL_REGISTRY = androidx.compose.runtime.saveable.SaveableStateRegistryKt.getLocalSaveableStateRegistry();
}
