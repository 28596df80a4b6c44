/*
 * Draws a level meter as 22 rounded bars across the canvas width, colored low, mid or high by
 * position. Bars beyond the clamped level are faded, and all bars are faded when inactive.
 */
package app.core;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ProgressBarDrawer implements ServerMapper {
    public final float level;
    public final long lowColor;
    public final long midColor;
    public final long highColor;
    public final boolean active;

    public ProgressBarDrawer(float level, long lowColor, long midColor, long highColor, boolean active) {
        this.level = level;
        this.lowColor = lowColor;
        this.midColor = midColor;
        this.highColor = highColor;
        this.active = active;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope canvas = (DrawScope) obj;
        ChecksKt.checkNotNullParameter(canvas, "$this$Canvas");
        // 22 bars with a gap of 3 between neighbours
        float available = SizeMetrics.width(SizeMetrics.size(canvas)) - 21 * 3.0F;
        float count = 22;
        float barWidth = available / count;
        // The level is clamped to 0..1 and truncated, so 0.5 lights 11 bars and 0.99 lights 21.
        int litBars = (int) (Ranges.coerceIn(this.level, 0.0F, 1.0F) * count);
        for (int index = 0; index < 22; index++) {
            float position = index;
            long color;
            // 0.6 and 0.85 of 22 are 13.2 and 18.7, so bars 0 to 13 use lowColor, 14 to 18 use
            // midColor and 19 to 21 use highColor.
            if (position < 0.6F * count) {
                color = this.lowColor;
            } else if (position < 0.85F * count) {
                color = this.midColor;
            } else {
                color = this.highColor;
            }
            if (!this.active || index >= litBars) {
                color = Colors.withAlpha(color, 0.13F);
            }
            // Each bar starts at (barWidth + 3) times its index and spans the full canvas height.
            SizeMetrics.drawRoundRect(canvas, color, UiUtils.offset((barWidth + 3.0F) * position, 0.0F), Sizes.of(barWidth, SizeMetrics.height(SizeMetrics.size(canvas))), Radii.of(2.0F, 2.0F), 240);
        }
        return UnitValue.INSTANCE;
    }
}
