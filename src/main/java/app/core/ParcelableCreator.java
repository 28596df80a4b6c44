package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable.Creator for the app's parcelable classes; kind selects the class. */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Only kind 1 exists, and any other kind throws here and in newArray. A new class needs a
        // case in both switches.
        switch (this.kind) {
            case 1:
                return new LazyItemKey(parcel.readInt());
            default:
                throw new IllegalStateException("Unknown parcelable kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 1:
                return new LazyItemKey[size];
            default:
                throw new IllegalStateException("Unknown parcelable kind " + this.kind);
        }
    }
}
