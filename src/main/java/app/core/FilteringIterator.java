package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator of a FilteringIterable: walks the wrapped sequence and yields the items for which the
 * predicate gives the wanted answer.
 */
public final class FilteringIterator implements Iterator {
    private final FilteringIterable sequence;
    private final Iterator iterator;
    // -1 not looked ahead yet, 0 no more items, 1 nextItem holds the next item.
    private int nextState = -1;
    private Object nextItem;

    public FilteringIterator(FilteringIterable sequence) {
        this.sequence = sequence;
        this.iterator = sequence.$this_filterImpl.iterator();
    }

    private void calcNext() {
        while (this.iterator.hasNext()) {
            Object item = this.iterator.next();
            // An item is kept when the predicate's answer equals $includeOwnSessionEvents. When
            // that is false, the items the predicate rejects are kept.
            if (((Boolean) this.sequence.$predicate.invoke(item)).booleanValue() == this.sequence.$includeOwnSessionEvents) {
                this.nextItem = item;
                this.nextState = 1;
                return;
            }
        }
        this.nextState = 0;
    }

    @Override
    public boolean hasNext() {
        // Looking ahead only from state -1 means repeated hasNext calls consume no extra items.
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public Object next() {
        if (this.nextState == -1) {
            calcNext();
        }
        if (this.nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = this.nextItem;
        // Resetting to -1 makes the next call look ahead again, and clearing nextItem stops it
        // being held.
        this.nextItem = null;
        this.nextState = -1;
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
