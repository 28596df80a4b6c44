package app.core;

/**
 * Stand-in (stubs/) for the receiver of the R8-merged two-argument function reference in
 * PairAction's dead copy (kind 0; its library identity is not settled). Only dead decompiled
 * copies use it.
 */
public interface RectMapper {
    Object map(Object source, Object values);

    static Object map(RectMapper mapper, Object source, Object values) {
        return mapper.map(source, values);
    }
}
