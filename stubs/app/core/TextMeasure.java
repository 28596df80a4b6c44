/* Stand-in for Compose's Density as HorizontalArrangement.arrange takes it; only the dead decompiled copy Arrangement uses it. */
package app.core;

public interface TextMeasure {
}
