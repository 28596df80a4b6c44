package app.core;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection under the name DeleteAllCommand uses. */
public final class ClassReferences {
    private ClassReferences() {
    }

    /** The Kotlin class of [c] (a class reference such as DeleteAllCommand::class). */
    public static KClass forClass(Class c) {
        // Turns a Java class, such as DeleteAllCommand.class, into its KClass, as ::class does in
        // Kotlin.
        return Reflection.getOrCreateKotlinClass(c);
    }
}
