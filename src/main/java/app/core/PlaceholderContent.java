package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Decoration boxes of text fields: kind 1 the SMS draft with its hint while empty (SmsScreens.messagePlaceholder). */
public final class PlaceholderContent extends Lambda implements Function3 {
    public final TextStyle style;
    public final AppColors colors;
    public final MutableState text;
    public final int kind;

    public PlaceholderContent(TextStyle style, AppColors colors, MutableState text, int kind) {
        super(3);
        this.style = style;
        this.colors = colors;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // When the argument's state bits are both clear, it is found by comparing innerTextField
        // with the last instance: 4 means changed, 2 means same.
        if ((flags & 6) == 0) {
            flags |= c.changedInstance(innerTextField) ? 4 : 2;
        }
        // The body is skipped only when the flags show no change and the composer allows skipping.
        if ((flags & 19) == 18 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Only the first argument's bits (mask 14) are passed on.
        SmsScreens.messagePlaceholder((Function2) innerTextField, this.style, this.colors, this.text, c, flags & 14);
        return Unit.INSTANCE;
    }
}
