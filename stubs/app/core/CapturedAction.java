package app.core;

/**
 * Stand-in (stubs/) for an R8-merged result object that ActionLambda's dead copy builds around its
 * handler. Only dead decompiled copies use it.
 */
public final class CapturedAction {
    public final int kind;
    public final Object target;

    public CapturedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
