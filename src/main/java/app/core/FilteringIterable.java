/*
 * Lazy Sequence holding a source sequence, an own-session-events flag and a ServerMapper
 * predicate. Each iterator() call hands this object to a new FilteringIterator, which does the
 * iteration.
 */
package app.core;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class FilteringIterable implements Sequence {
    public final Sequence $this_filterImpl;
    public final boolean $includeOwnSessionEvents;
    public final ServerMapper $predicate;

    public FilteringIterable(Sequence sequence, boolean z, ServerMapper serverMapper) {
        this.$this_filterImpl = sequence;
        this.$includeOwnSessionEvents = z;
        this.$predicate = serverMapper;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }
}
