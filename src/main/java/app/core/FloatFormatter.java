package app.core;

import androidx.compose.ui.geometry.GeometryUtilsKt;

/** Forwards to androidx.compose.ui.geometry's float formatting (one decimal), as geometry toString uses. */
public final class FloatFormatter {
    private FloatFormatter() {
    }

    public static String format(float value) {
        // This keeps one decimal place; for example, 3.14f gives "3.1".
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }

    /**
     * BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines) under
     * the R8 name ConfigurableComposable calls; the flags are the composable's.
     */
    public static void b(String text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle style,
            kotlin.jvm.functions.Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // All flags pass through unchanged. changed and defaults must follow BasicText's parameter
        // order.
        BasicTexts.basicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }
}
