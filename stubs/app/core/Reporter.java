/* Stand-in for R8-merged Compose lambdas told apart by kind (kind 17: the resolver's load of one request); only the dead decompiled copy FontFamilyResolver uses it. Kotlin code sees the typealias Reporter of LibraryInternals.kt instead. */
package app.core;

import android.graphics.Typeface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Reporter extends Lambda implements Function1 {
    public final Object owner;
    public final int kind;
    public final TypefaceRequest request;

    public Reporter(Object owner, int kind, TypefaceRequest request) {
        super(1);
        this.owner = owner;
        this.kind = kind;
        this.request = request;
    }

    /** Loads the request as the platform's default typeface in its style (bold from weight 600); the result is final. */
    @Override
    public Object invoke(Object onAsyncCompletion) {
        boolean bold = request.fontWeight != null && request.fontWeight.getWeight() >= 600;
        boolean italic = request.fontStyle == 1;
        int style = bold ? (italic ? Typeface.BOLD_ITALIC : Typeface.BOLD) : (italic ? Typeface.ITALIC : Typeface.NORMAL);
        return new TypefaceResult(Typeface.defaultFromStyle(style), true);
    }
}
