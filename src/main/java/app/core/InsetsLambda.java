package app.core;

import androidx.compose.ui.platform.InspectorInfo;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Inspector info of a window-insets padding (kind 4); it carries the insets the padding uses. */
public final class InsetsLambda extends Lambda implements ServerMapper {
    public final int kind;
    public final Object insets;

    public InsetsLambda(int kind, Object insets) {
        // Arity 1: the InspectorInfo to fill in.
        super(1);
        this.kind = kind;
        this.insets = insets;
    }

    @Override
    public final Object invoke(Object info) {
        // The same name and insets are recorded whatever kind holds.
        InspectorInfo inspectorInfo = (InspectorInfo) info;
        inspectorInfo.setName("windowInsetsPadding");
        inspectorInfo.getProperties().set("insets", this.insets);
        return Unit.INSTANCE;
    }
}
