/* Stand-in for Compose's AndroidFontResolveInterceptor with no font weight adjustment; only the dead decompiled copy FontFamilyResolver uses it. */
package app.core;

import androidx.compose.ui.text.font.FontWeight;

public class DefaultFontAdapter implements FontAdapter {
    @Override
    public FontWeight adjustWeight(FontWeight weight) {
        // Always unchanged; Android's interceptor adds any system font weight adjustment.
        return weight;
    }
}
