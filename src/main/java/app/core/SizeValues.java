package app.core;

import androidx.compose.ui.geometry.SizeKt;

/** Size(width, height) as its packed Long, under the name ParagraphLayout uses. */
public final class SizeValues {
    private SizeValues() {
    }

    public static long sizeOf(float width, float height) {
        // Same packing as Sizes.of, with width high and height low.
        return SizeKt.Size(width, height);
    }
}
