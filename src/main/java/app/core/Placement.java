package app.core;

/** Arrangement's placement helpers (foundation-layout internals, public in bytecode) under the names Arrangement.java uses. */
public final class Placement {
    private Placement() {
    }

    /** Places the sizes one after another from the start; reversed when reverseInput. */
    public static void placeStart(int[] sizes, int[] outPositions, boolean reverseInput) {
        // The results are written into outPositions in place, and nothing is returned.
        androidx.compose.foundation.layout.Arrangement.INSTANCE.placeLeftOrTop$foundation_layout_release(sizes, outPositions, reverseInput);
    }

    /** Places the sizes one after another so that the last ends at totalSize; reversed when reverseInput. */
    public static void placeEnd(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        // Example: totalSize 100 with sizes 20 and 30 gives positions 50 and 70.
        androidx.compose.foundation.layout.Arrangement.INSTANCE.placeRightOrBottom$foundation_layout_release(totalSize, sizes, outPositions, reverseInput);
    }
}
