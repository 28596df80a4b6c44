/*
 * Wraps an int index as a parcelable key whose equality, hash and parcel form all depend only on
 * that index. Keys built from the same index, for example 3, are equal and hash alike. The parcel
 * carries just the int written by writeToParcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class LazyItemKey implements Parcelable {
    public static final Parcelable.Creator<LazyItemKey> CREATOR = new ParcelableCreator(1);
    public final int index;

    public LazyItemKey(int index) {
        this.index = index;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LazyItemKey) && this.index == ((LazyItemKey)obj).index);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return CommonOps.appendClosing(new StringBuilder("DefaultLazyKey(index="), this.index, ')');
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
    }
}
