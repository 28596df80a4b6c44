/*
 * Two-argument lambda that holds every argument of one LayoutComposables.render call and replays
 * it with the Composer it is given, so the same call can be repeated later. The type parameters
 * only narrow the captured values to a modifier, arrangements, a flow-row overflow and a
 * three-argument content function.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LayoutLambda<ModifierChain extends Modifier, HorizontalArrangement extends Arrangement.Horizontal, AlignmentSpec extends Arrangement.Vertical, LayoutOptions extends FlowRowOverflow, ComposableContent extends kotlin.jvm.functions.Function3> extends Lambda implements ContentFunction {
    public final ModifierChain modifier;
    public final HorizontalArrangement arrangement;
    public final AlignmentSpec alignment;
    public final int itemLimit;
    public final int lineLimit;
    public final LayoutOptions options;
    public final ComposableContent content;
    /**
     * Both flag fields are bit sets supplied by the creator and forwarded to render.
     */
    public final int changedFlags;

    public final int defaultFlags;

    public LayoutLambda(ModifierChain modifier, HorizontalArrangement arrangement, AlignmentSpec alignment, int itemLimit, int lineLimit, LayoutOptions options, ComposableContent content, int changedFlags, int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.itemLimit = itemLimit;
        this.lineLimit = lineLimit;
        this.options = options;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException; the integer value itself does not reach render.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is forced on in changedFlags before ControllerBase.updateFlags transforms
        // them, while defaultFlags pass unchanged. All other arguments are the captured fields in
        // their stored order.
        LayoutComposables.render(this.modifier, this.arrangement, this.alignment, this.itemLimit, this.lineLimit, this.options, this.content, composer, ControllerBase.updateFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
