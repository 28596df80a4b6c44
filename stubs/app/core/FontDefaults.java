/* Stand-in for the default caches of Compose's FontFamilyResolverImpl (GlobalTypefaceRequestCache, GlobalAsyncTypefaceCache); only the dead decompiled copy FontFamilyResolver uses it. */
package app.core;

public final class FontDefaults {
    public static final TypefaceCache DEFAULT_CACHE = new TypefaceCache();
    public static final LruStore DEFAULT_LIST_CACHE = new LruStore(16);

    private FontDefaults() {
    }
}
