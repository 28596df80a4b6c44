/* Stand-in for a library singleton Arrangement creates (identity not settled by the code); only the dead decompiled copy Arrangement uses it. */
package app.core;

public final class DefaultHandler {
}
