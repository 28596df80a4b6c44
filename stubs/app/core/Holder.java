/* Stand-in for an R8-merged library class FontFamilyResolver builds with a kind (the platform family adapter); only the dead decompiled copy FontFamilyResolver uses it. Kotlin code sees the typealias Holder of LibraryInternals.kt instead. */
package app.core;

public final class Holder {
    public final int kind;

    public Holder(int kind) {
        this.kind = kind;
    }
}
