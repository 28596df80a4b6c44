/* Stand-in for R8-merged Compose draw lambdas told apart by kind (kind 14: drawLayer's recorded block); only the dead decompiled copy DrawScopeExtensions uses it. */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DrawBlockLambda extends Lambda implements Function1 {
    public final DrawScopeExtensions scope;
    public final int kind;
    public final Callback1 block;

    public DrawBlockLambda(DrawScopeExtensions scope, int kind, Callback1 block) {
        super(1);
        this.scope = scope;
        this.kind = kind;
        this.block = block;
    }

    /** Runs the block in the recording scope. */
    @Override
    public Object invoke(Object recordingScope) {
        block.invoke(recordingScope);
        return Unit.INSTANCE;
    }
}
