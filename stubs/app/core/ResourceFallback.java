/* Stand-in for the fallback held by ResourceDelegate (identity not settled by the code); only the dead decompiled copy ResourceDelegate uses it. */
package app.core;

public interface ResourceFallback {
}
