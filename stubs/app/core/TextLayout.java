/* Stand-in for Compose's TextLayoutResult as the text-field copy passes it on; only the dead decompiled copy SelectionUpdateAction uses it. */
package app.core;

public class TextLayout {
}
