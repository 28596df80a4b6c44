/* Stand-in for the primary source behind ResourceDelegate (identity not settled by the code); only the dead decompiled copy ResourceDelegate uses it. */
package app.core;

public interface ResourceSource extends ResourceLookup {
}
