/* Stand-in for Compose's Canvas as the decompiled copies draw on it; only dead decompiled copies (ParagraphLayout, DrawScopeExtensions) use it. */
package app.core;

import androidx.compose.ui.graphics.Paint;

public interface DrawCanvas {
    void save();

    void restore();

    void translate(float dx, float dy);

    void drawImage(ImageHolder image, long topLeft, Paint paint);

    /** The platform canvas underneath. */
    android.graphics.Canvas getNativeCanvas();
}
