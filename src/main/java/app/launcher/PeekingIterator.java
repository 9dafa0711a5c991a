/*
 * Wraps an iterator with a one-element buffer that hasNext and next check before asking the
 * wrapped iterator.
 */
package app.launcher;

import java.util.Iterator;

public final class PeekingIterator implements Iterator {
    public Object peekedElement;
    public boolean hasPeeked;
    public final Iterator iterator;

    public PeekingIterator(Iterator iterator) {
        if (iterator == null) {
            throw new NullPointerException();
        }
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return hasPeeked || iterator.hasNext();
    }

    @Override
    public Object next() {
        // A buffered element is returned once and then cleared, so the next call reads from the
        // wrapped iterator.
        if (!hasPeeked) return iterator.next();
        Object result = peekedElement;
        hasPeeked = false;
        peekedElement = null;
        return result;
    }

    @Override
    public void remove() {
        // Removal is refused while an element is buffered, because the wrapped iterator has
        // already moved past it.
        if (hasPeeked) {
            throw new IllegalStateException("Can't remove after you've peeked at next");
        }
        iterator.remove();
    }
}
