package app.core;

/** Kotlin's error(message) under the name CompositionLocalDefault uses. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void fail(String message) {
        // This never returns normally, so code after a call to it is unreachable.
        throw new IllegalStateException(message);
    }

    /** Compose runtime's composeRuntimeError(message) (ResetOperation): throws ComposeRuntimeError. */
    public static void runtimeError(String message) {
        // Like fail, this never returns: composeRuntimeError always throws.
        androidx.compose.runtime.ComposerKt.composeRuntimeError(message);
    }
}
