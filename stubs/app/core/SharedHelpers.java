package app.core;

import androidx.compose.ui.focus.FocusTargetNode;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import okio.BufferedSource;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

/**
 * Stand-in (stubs/) for the R8-merged host of library helpers DispatchTask's dead copy (kinds 8 and
 * 25) calls: requestFocusInDirection and readCentralEntry forward to Compose's
 * findChildCorrespondingToFocusEnter (FocusRequests) and okio's readCentralDirectoryZipEntry;
 * buildEntryMap and toHexString stand in for okio's private buildIndex and getHex. Only dead
 * decompiled copies use it.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static boolean requestFocusInDirection(FocusTargetNode node, int direction, Function1<? super FocusTargetNode, Boolean> onFound) {
        return FocusRequests.INSTANCE.requestFocusInDirection(node, direction, onFound);
    }

    public static ZipEntry readCentralEntry(BufferedSource source) throws IOException {
        return ZipFilesKt.readCentralDirectoryZipEntry(source);
    }

    /** The entries by their canonical path. */
    public static Map<okio.Path, ZipEntry> buildEntryMap(List<ZipEntry> entries) {
        // Unlike okio's buildIndex, no parent directory entries are added and no child lists are
        // filled.
        Map<okio.Path, ZipEntry> map = new LinkedHashMap<>();
        for (ZipEntry entry : entries) {
            map.put(entry.getCanonicalPath(), entry);
        }
        return map;
    }

    /** The value as "0x" and its hex digits. */
    public static String toHexString(int value) {
        return "0x" + Integer.toHexString(value);
    }
}
