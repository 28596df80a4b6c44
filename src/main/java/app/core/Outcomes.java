package app.core;

/** Forwards to kotlin.ResultKt.createFailure. */
public final class Outcomes {
    private Outcomes() {
    }

    public static Object failure(Throwable exception) {
        // The returned object is a Result failure value; nothing is thrown.
        return ResultKt.createFailure(exception);
    }
}
