/*
 * Captures the arguments of one image call so the composer can replay it later. invoke receives a
 * composer and an int that it ignores, then forwards the stored painter, modifier, alignment,
 * content scale, float and color filter to ComposeUi.image. The first changed-flags word is ORed
 * with 1 and passed through ChangedFlags.update before the call, while the second word is passed
 * on unchanged.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ContentInvoker<ContentSource extends Painter, UiModifier extends Modifier, AlignmentSpec extends Alignment, ContentScaling extends ContentScale, ColorFilterData extends ColorFilter> extends Lambda implements ContentFunction {
    public final ContentSource config;
    public final UiModifier modifier;
    public final AlignmentSpec alignment;
    public final ContentScaling onClick;
    public final float weight;
    public final ColorFilterData extras;
    public final int changedFlags;
    public final int changedFlagsTwo;

    public ContentInvoker(ContentSource config, UiModifier modifier, AlignmentSpec alignment, ContentScaling onClick, float weight, ColorFilterData extras, int changedFlags, int changedFlagsTwo) {
        // The arity is 2 to match the (composer, int) call shape of invoke.
        super(2);
        this.config = config;
        this.modifier = modifier;
        this.alignment = alignment;
        this.onClick = onClick;
        this.weight = weight;
        this.extras = extras;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing with 1 sets the lowest bit, so for example a stored 6 becomes 7 before update.
        int changed = ChangedFlags.update(this.changedFlags | 1);
        ContentScaling onClick = this.onClick;
        int i = this.changedFlagsTwo;
        ComposeUi.image(this.config, this.modifier, this.alignment, onClick, this.weight, this.extras, composer, changed, i);
        return Unit.INSTANCE;
    }
}
