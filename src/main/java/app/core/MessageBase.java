package app.core;

import java.io.IOException;

/**
 * Base for messages that report their encoded size for a KH schema and write themselves to a ya
 * output.
 */
public abstract class MessageBase {
    protected int memoizedHashCode;

    public abstract int computeSerializedSize(KH schema);

    public abstract void writeTo(ya output) throws IOException;
}
