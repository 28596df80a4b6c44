package app.core;

import java.util.Map;
import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt members under the name Arrangement uses. */
public final class MapUtils {
    private MapUtils() {
    }

    /** A map of the given kotlin.Pair items. */
    public static Map toMap(Iterable pairs) {
        // On duplicate keys the last pair wins; an empty iterable gives an empty map.
        return MapsKt.toMap(pairs);
    }
}
