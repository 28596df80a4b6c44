/* Stand-in for R8-merged Compose lambdas told apart by kind (kind 13: the resolver's createDefaultTypeface); only the dead decompiled copy FontFamilyResolver uses it. */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BoundAction extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public BoundAction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /** Resolves the TypefaceRequest with the target resolver. */
    @Override
    public Object invoke(Object request) {
        return ((FontFamilyResolver) target).resolveRequest((TypefaceRequest) request);
    }
}
