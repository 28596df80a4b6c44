package app.core;

import android.content.res.TypedArray;

/** TypedArray.getType (API 21) in the form PrefKeys calls. */
public final class TypedArrays {
    private TypedArrays() {
    }

    public static int getType(TypedArray array, int index) {
        // Returns one of TypedValue's TYPE_ constants for the attribute at index.
        return array.getType(index);
    }
}
