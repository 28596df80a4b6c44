package app.core;

import kotlin.collections.ArraysKt;

/** Forwards to Kotlin's ByteArray.copyInto (the decompiled argument order differs). */
public final class ByteArrayOps {
    private ByteArrayOps() {
    }

    /**
     * This is Kotlin's copyInto(source, destination, destinationOffset, startIndex, endIndex) with
     * the arguments reordered. It returns destination.
     */
    public static byte[] copyInto(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** Mask bits 1, 2 and 3 default the destination offset, the start and the end index. */
    public static byte[] copyIntoWithDefaults(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        // A set mask bit overrides the passed value, which is then ignored. For example, mask 14
        // copies all of source to the start of destination.
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
