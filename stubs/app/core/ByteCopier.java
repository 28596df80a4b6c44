/* Stand-in for the library interface of Arrangement's byte-copy role (identity not settled by the code); only the dead decompiled copy Arrangement uses it. */
package app.core;

public interface ByteCopier {
    /** A copy of length bytes from offset. */
    byte[] copyBytes(byte[] bytes, int offset, int length);
}
