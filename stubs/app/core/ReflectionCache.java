/* Stand-in for the private companion fields of Compose's AndroidComposeView that cache SystemProperties.getBoolean; only the dead decompiled copy Arrangement uses it. */
package app.core;

import java.lang.reflect.Method;

public final class ReflectionCache {
    public static Class systemPropertiesClass;
    public static Method getBooleanMethod;

    private ReflectionCache() {
    }
}
