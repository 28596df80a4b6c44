package app.core;

import java.util.Arrays;

/**
 * Stand-in (stubs/) for DataStore's protobuf ByteString (its constructors are package-private) as
 * MessageTextPrinter's dead copy builds and compares it: bytes equal by content. Only dead
 * decompiled copies use it.
 */
public final class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteSequence && Arrays.equals(bytes, ((ByteSequence) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
