/* Stand-in for R8-merged foundation lambdas told apart by kind (kind 10: the text field's transform to window coordinates); only the dead decompiled copy SelectionUpdateAction uses it. */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object captured;

    public IndexedLambda(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object matrix) {
        if (kind == 10) {
            PlacementCoordinates coordinates = (PlacementCoordinates) captured;
            if (coordinates.isAttached()) {
                coordinates.transformToWindow(matrix);
            }
        }
        return Unit.INSTANCE;
    }
}
