/* Stand-in for Compose's TextInclusionStrategy as the paragraph copy passes it on; only the dead decompiled copy ParagraphLayout uses it. */
package app.core;

public interface InclusionStrategy {
}
