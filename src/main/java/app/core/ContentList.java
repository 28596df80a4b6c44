package app.core;

import androidx.compose.foundation.layout.FlowRowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The content lambdas of PrefKeys.TabRow (FlowRow): kind 5 runs the row's content in the
 * FlowRow scope; kind 6 emits each content of a list in its own virtual layout node (the
 * multi-content Layout's children).
 */
public final class ContentList extends Lambda implements Function2 {
    public final int kind;
    public final Object content;

    public ContentList(int kind, Object content) {
        super(2);
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        if (this.kind == 5) {
            ((Function3) this.content).invoke(FlowRowScopeInstance.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        }
        for (Object item : (List) this.content) {
            // Each list item gets one node, matched by position on recomposition.
            // startReusableNode and endNode must stay paired per item.
            composer.startReusableNode();
            // Inserting means this position has no node yet, so a virtual node is created;
            // otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getVirtualConstructor());
            } else {
                composer.useNode();
            }
            ((Function2) item).invoke(composer, 0);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
