/*
 * Static initialization looks up Throwable's public addSuppressed(Throwable) method by reflection
 * and keeps it in addSuppressedMethod.
 */
package app.core;

import java.lang.reflect.Method;

public abstract class ThrowableReflection {
    /**
     * Holds null when no public addSuppressed method with exactly one Throwable parameter exists.
     */
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        ChecksKt.checkNotNull(methods);
        int length = methods.length;
        Method found = null;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Method method = methods[i];
            if (ChecksKt.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                ChecksKt.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // With any parameter count other than one, singleType is null and fails the type
                // check, so overloads of other arities are skipped.
                Object singleType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (ChecksKt.areEqual(singleType, Throwable.class)) {
                    found = method;
                    // The scan stops at the first match, so only that method is kept.
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = found;
        // getSuppressed is looked up as well, but the result is not kept
        int length2 = methods.length;
        for (int i2 = 0; i2 < length2; i2++) {
            if (ChecksKt.areEqual(methods[i2].getName(), "getSuppressed")) {
                break;
            }
        }
    }

}
