/*
 * The switch to the secondary collection happens in hasNext, at most once, as onSecond guards it,
 * so an empty primary is skipped on the first call.
 */
package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a TransformSource of type 0: the items of its first collection, then those of its second.
 */
public final class ChainedIterator implements Iterator {
    public final TransformSource source;
    public Iterator current;
    public boolean onSecond;

    public ChainedIterator(TransformSource source) {
        this.source = source;
        this.current = ((ItemCollection) source.primary).iterator();
    }

    @Override
    public final boolean hasNext() {
        if (!this.current.hasNext() && !this.onSecond) {
            this.onSecond = true;
            this.current = ((ItemCollection) this.source.secondary).iterator();
        }
        return this.current.hasNext();
    }

    @Override
    public final Object next() {
        // Going through hasNext makes the switch, so next works even when the caller never called
        // hasNext.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.current.next();
    }
}
