/* Stand-in for Compose's DrawStyle as the paragraph copy passes it on; only the dead decompiled copy ParagraphLayout uses it. */
package app.core;

public class DrawStyleSpec {
}
