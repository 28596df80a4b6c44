package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in (stubs/) for an R8-merged composable lambda of Options' dead copy that runs the content
 * it captured. Only dead decompiled copies use it.
 */
public final class ContentLambda implements ContentFunction {
    public final Object content;
    public final int kind;

    public ContentLambda(Object content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Function2) this.content).invoke((Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
