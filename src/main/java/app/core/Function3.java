/*
 * Narrows Kotlin's three-argument function type to an untyped invoke over Objects.
 */
package app.core;

public interface Function3 extends kotlin.jvm.functions.Function3 {
    public abstract Object invoke(Object obj, Object obj2, Object obj3);
}
