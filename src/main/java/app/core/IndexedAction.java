package app.core;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Overflow menu click (kind 4): runs the action paired with the clicked entry. */
public final class IndexedAction extends Lambda implements Function1 {
    public final int kind;
    public final List entries;

    public IndexedAction(int kind, List entries) {
        super(1);
        this.kind = kind;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object index) {
        // The index must lie within entries, or this throws IndexOutOfBoundsException. Only the
        // second element of the pair, the action, is used.
        Pair entry = (Pair) this.entries.get(((Number) index).intValue());
        ((Function0) entry.getSecond()).invoke();
        return Unit.INSTANCE;
    }
}
