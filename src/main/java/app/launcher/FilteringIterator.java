/*
 * Yields only the elements of an input iterator that pass a filter: either a Predicate, or
 * membership in an IntersectionView's environment while walking that view's owner. hasNext does a
 * one-element look-ahead, parks the match in nextValue and records progress in state. next
 * consumes that value and marks state as needing a fresh look-ahead. The mode set by the
 * constructor decides how filter is cast.
 */
package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator extends BufferedIterator {

    private final static int FILTER_VISIBLE = 1;
    private final static int FILTER_PREDICATE = 0;

    /**
     * the element found by the last look-ahead
     */
    public Object nextValue;

    /**
     * the iteration state: 1 = ready, 2 = needs a look-ahead, 3 = exhausted, 4 = failed
     */
    public int state = 2;

    public int mode;
    public Object filter;

    /**
     * the input iterator
     */
    public Iterator iterator;

    public FilteringIterator() {
        super(0);
    }

    public FilteringIterator(Iterator iterator, Predicate filter) {
        this();
        mode = FILTER_PREDICATE;
        this.iterator = iterator;
        this.filter = filter;
    }

    public FilteringIterator(IntersectionView filter) {
        this();
        mode = FILTER_VISIBLE;
        this.filter = filter;
        this.iterator = filter.owner.iterator();
    }

    @Override
    public final boolean hasNext() {
        // The state is read through EnumOrdinals.ordinal: ordinal 0 answers true at once, ordinal
        // 2 answers false, and anything else falls through to a new look-ahead.
        int state = this.state;
        if (state == 4) {
            throw new IllegalStateException();
        }
        int ordinal = EnumOrdinals.ordinal(state);
        if (ordinal == 0) {
            return true;
        }
        if (ordinal == 2) {
            return false;
        }

        // The state is set to failed before scanning, so if the input iterator or filter throws,
        // the iterator stays failed and later hasNext calls throw IllegalStateException.
        this.state = 4;

        switch (mode) {
            case FILTER_PREDICATE: {
                while (true) {
                    if (!iterator.hasNext()) {
                        this.state = 3;
                        nextValue = null;
                        break;
                    }

                    Object next = iterator.next();
                    Predicate filter = (Predicate) this.filter;

                    if (filter.apply(next)) {
                        nextValue = next;
                        break;
                    }
                }
            }
            break;
            default: {
                while (true) {
                    if (!iterator.hasNext()) {
                        this.state = 3;
                        nextValue = null;
                        break;
                    }

                    Object next = iterator.next();
                    IntersectionView filter = (IntersectionView) this.filter;

                    // In visible mode, an element of the owner is kept only if the view's
                    // environment contains it.
                    if (filter.environment.contains(next)) {
                        nextValue = next;
                        break;
                    }
                }
            }
        }

        if (this.state == 3) {
            return false;
        } else {
            this.state = 1;
            return true;
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        // The state is reset to need a look-ahead so the next hasNext scans forward, and nextValue
        // is cleared.
        state = 2;
        Object result = nextValue;
        nextValue = null;
        return result;
    }
}
