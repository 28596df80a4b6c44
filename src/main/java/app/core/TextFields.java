package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** BasicTextField (String value) under the name SmsLogScreens uses; the cursor brush is a solid colour. */
public final class TextFields {
    private TextFields() {
    }

    public static void basicTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource,
            SolidBrush cursorBrush, Function3 decorationBox, Composer composer, int changed, int changed1, int defaults) {
        // Only the cursor brush is converted, from SolidBrush's colour to a Compose solid-colour
        // brush. Every other argument, including the changed and default bits, passes through as
        // is, so the order must match BasicTextField's.
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, Widgets.solidColor(cursorBrush.getColor()),
                decorationBox, composer, changed, changed1, defaults);
    }
}
