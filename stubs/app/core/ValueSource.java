/* Stand-in for the holder whose state Arrangement's value resolver reads (identity not settled by the code); as a Function0 it yields that value too; only dead decompiled copies (Arrangement) use it. */
package app.core;

import kotlin.jvm.functions.Function0;

public class ValueSource implements Function0 {
    public final Cell state;

    public ValueSource(Cell state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.current();
    }

    /** A cell with a current value. */
    public interface Cell {
        Object current();
    }
}
