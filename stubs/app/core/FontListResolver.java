/* Stand-in for Compose's FontListFontFamilyTypefaceAdapter (resolves font-list families through an async cache); only the dead decompiled copy FontFamilyResolver uses it. */
package app.core;

public class FontListResolver {
    public final LruStore asyncCache;

    public FontListResolver(LruStore asyncCache) {
        this.asyncCache = asyncCache;
    }
}
