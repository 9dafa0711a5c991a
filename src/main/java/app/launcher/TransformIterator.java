package app.launcher;

import java.util.Iterator;

/**
 * Iterates a TransformSource: the source's own iterator (picked by its type) is made on the first
 * call, so building this costs nothing until it is used.
 */
public final class TransformIterator implements Iterator {
    public final TransformSource source;
    public Iterator iterator;

    public TransformIterator(TransformSource source) {
        this.source = source;
    }

    private Iterator current() {
        if (iterator == null) {
            iterator = source.iterator();
        }
        return iterator;
    }

    @Override
    public final boolean hasNext() {
        return current().hasNext();
    }

    @Override
    public final Object next() {
        return current().next();
    }
}
