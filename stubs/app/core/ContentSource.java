/* Stand-in for the library interface that ContentHost extends (identity not settled by the code); only the dead decompiled copy ContentHost uses it. */
package app.core;

public interface ContentSource {
}
