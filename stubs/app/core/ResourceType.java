/* Stand-in for the type key of ResourceLookup.getValue (identity not settled by the code); only the dead decompiled copy ResourceDelegate uses it. */
package app.core;

public final class ResourceType {
    public final String name;

    public ResourceType(String name) {
        this.name = name;
    }
}
