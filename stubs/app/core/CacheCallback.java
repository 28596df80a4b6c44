/* Stand-in for R8-merged Compose lambdas told apart by kind (kind 3: TypefaceRequestCache's onAsyncCompletion, storing a final result); only the dead decompiled copy FontFamilyResolver uses it. */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CacheCallback extends Lambda implements Function1 {
    public final TypefaceCache cache;
    public final int kind;
    public final TypefaceRequest request;

    public CacheCallback(TypefaceCache cache, int kind, TypefaceRequest request) {
        super(1);
        this.cache = cache;
        this.kind = kind;
        this.request = request;
    }

    /** Caches a cacheable final result for the request, or drops the entry. */
    @Override
    public Object invoke(Object finalResult) {
        TypefaceResult result = (TypefaceResult) finalResult;
        synchronized (cache.lock) {
            if (result.isCacheable()) {
                cache.entries.put(request, result);
            } else {
                cache.entries.remove(request);
            }
        }
        return Unit.INSTANCE;
    }
}
