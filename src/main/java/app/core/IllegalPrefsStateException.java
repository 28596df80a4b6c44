package app.core;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's NoWhenBranchMatchedException (an exhaustive when fell through) under the name PathShapes throws. */
public final class IllegalPrefsStateException extends NoWhenBranchMatchedException {
    public IllegalPrefsStateException() {
        // It carries no message and no cause.
        super();
    }
}
