package app.core;

import androidx.datastore.preferences.protobuf.ByteString;

/** Forwards to the protobuf ByteString (DataStore's copy) under the name the decompiled code reads. */
public final class ByteData {
    /**
     * A single shared empty ByteString of size 0.
     */
    public static final ByteString EMPTY = ByteString.EMPTY;

    private ByteData() {
    }
}
