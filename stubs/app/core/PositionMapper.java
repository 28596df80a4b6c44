package app.core;

import androidx.compose.runtime.State;

/**
 * Stand-in (stubs/) for an R8-merged holder of a packed position and its mapper that DispatchTask's
 * dead copy (kind 29) reads (its library identity is not settled). Only dead decompiled copies use it.
 */
public abstract class PositionMapper {
    /** The position, a boxed Offset. */
    public State position;
    public Mapper mapper;

    /** Maps a packed offset. */
    public interface Mapper {
        Object map(long packed);
    }
}
