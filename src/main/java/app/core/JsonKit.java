package app.core;

import java.lang.reflect.Constructor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.SerializersModule;

/**
 * A Json instance for a finished configuration and module: the library's Json(from) { } ends with
 * its file-private JsonImpl(configuration, module), which only reflection reaches.
 */
public final class JsonKit {
    /**
     * Holder of static helpers only; it is never instantiated.
     */
    private JsonKit() {
    }

    public static Json create(JsonConfiguration configuration, SerializersModule module) {
        try {
            // The lookup is by class name at run time, so a library that renames JsonImpl or
            // changes its constructor fails here, not at build time.
            Constructor<?> constructor = Class.forName("kotlinx.serialization.json.JsonImpl")
                    .getDeclaredConstructor(JsonConfiguration.class, SerializersModule.class);
            // The constructor is not public; without setAccessible, newInstance throws
            // IllegalAccessException.
            constructor.setAccessible(true);
            return (Json) constructor.newInstance(configuration, module);
        } catch (ReflectiveOperationException e) {
            // Every reflective failure becomes an IllegalStateException that names the class, with
            // the cause kept.
            throw new IllegalStateException("kotlinx.serialization.json.JsonImpl", e);
        }
    }
}
