package app.core;

import androidx.compose.ui.graphics.Path;

/** Forwarder: the constants of the path winding direction, Path.Direction. */
public final class PathMeasureQuery {
    public static final Path.Direction CounterClockwise = Path.Direction.CounterClockwise;
    public static final Path.Direction Clockwise = Path.Direction.Clockwise;

    private PathMeasureQuery() {
    }

    public static Path.Direction[] values() {
        // values() returns a new array on each call, so callers may modify it.
        return Path.Direction.values();
    }
}
