/* Stand-in for Compose's PlatformResolveInterceptor (its members have other names there); only the dead decompiled copy FontFamilyResolver uses it. */
package app.core;

import androidx.compose.ui.text.font.FontWeight;

public interface FontAdapter {
    /** The weight to resolve in place of the requested one. */
    FontWeight adjustWeight(FontWeight weight);
}
