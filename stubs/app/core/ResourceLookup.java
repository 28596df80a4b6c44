/* Stand-in for the library lookup interface ResourceDelegate implements (identity not settled by the code); only the dead decompiled copy ResourceDelegate uses it. */
package app.core;

public interface ResourceLookup {
    Object get(String name);

    ContextEntry getValue(String name, ResourceType type);

    boolean contains(Object key);
}
