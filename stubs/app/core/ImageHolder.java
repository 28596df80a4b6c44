/* Stand-in for Compose's ImageBitmap; only the dead decompiled copy DrawScopeExtensions uses it. */
package app.core;

public interface ImageHolder {
}
