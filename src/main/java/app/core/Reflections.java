package app.core;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Forwards to kotlin.jvm.internal.Reflection under the name the decompiled code calls. */
public final class Reflections {
    /** Reflection's factory (its private static field), which makes the class references. */
    public static final Object instance = factory();

    private Reflections() {
    }

    public static KClass kotlinClass(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    private static Object factory() {
        try {
            // This reads Kotlin's private static factory field. A stdlib without that field makes
            // class initialization fail.
            Field field = Reflection.class.getDeclaredField("factory");
            field.setAccessible(true);
            // The receiver is null because the field is static.
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
