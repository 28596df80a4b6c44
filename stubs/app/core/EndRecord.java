package app.core;

/**
 * Stand-in (stubs/) for okio's EocdRecord (a private class of ZipFiles.kt) as DispatchTask's dead
 * copy (kind 25, openZip inlined) builds it. Only dead decompiled copies use it.
 */
public final class EndRecord {
    public final long entryCount;
    public final long centralDirectoryOffset;
    public final int commentByteCount;

    public EndRecord(long entryCount, long centralDirectoryOffset, int commentByteCount) {
        this.entryCount = entryCount;
        this.centralDirectoryOffset = centralDirectoryOffset;
        this.commentByteCount = commentByteCount;
    }
}
