/* Stand-in for a library interface Arrangement implements without members (identity not settled by the code); only the dead decompiled copy Arrangement uses it. */
package app.core;

public interface SharedSpec {
}
