/*
 * Static semantics helpers: a shared atomic id counter starting at 0, and appendSemantics, which
 * chains an AppendedSemanticsElement with mergeDescendants false and the given mapper onto a
 * modifier.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SemanticsUtils {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static Modifier appendSemantics(Modifier chain, ServerMapper mapper) {
        return chain.then(new AppendedSemanticsElement(false, mapper));
    }
}
