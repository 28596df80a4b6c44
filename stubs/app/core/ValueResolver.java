/* Stand-in for the library interface of Arrangement's value-resolving role (identity not settled by the code); only the dead decompiled copy Arrangement uses it. */
package app.core;

public interface ValueResolver {
    Object resolveValue(ValueSource source);
}
