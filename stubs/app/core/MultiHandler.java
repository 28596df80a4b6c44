/* Stand-in for an R8-merged library class created with a kind (identity not settled by the code); only the dead decompiled copy Arrangement uses it. */
package app.core;

public final class MultiHandler {
    public final int kind;

    public MultiHandler(int kind) {
        this.kind = kind;
    }
}
