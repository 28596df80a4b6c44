package app.core;

/** IntIntPair(first, second) in its packed form (first high, second low), under the name PrefKeys uses. */
public final class PackedSize {
    private PackedSize() {
    }

    public static long pack(int first, int second) {
        // The mask keeps a negative second value from filling the high word; for example, pack(1,
        // -1) is 0x00000001FFFFFFFF.
        return ((long) first << 32) | (second & 0xffffffffL);
    }

    /** Size.width of a packed Size (Arrangement's content scale). */
    public static float width(long size) {
        return SizeBits.width(size);
    }

    /** Size.height of a packed Size (Arrangement's content scale). */
    public static float height(long size) {
        return SizeBits.height(size);
    }
}
