/*
 * Abstract base for messages that report their serialized size for a schema and write themselves
 * to an output stream.
 */
package app.core;

import java.io.IOException;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

public abstract class MessageBase<KH, ya extends CodedOutputStream> {
    protected int memoizedHashCode;

    public abstract int computeSerializedSize(KH schema);

    public abstract void writeTo(ya output) throws IOException;
}
