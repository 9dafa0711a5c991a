package app.launcher;

import java.util.Iterator;

/** The iterator a provider hands out, seen through Iterator only (remove goes to it too). */
public final class MappedIterator implements Iterator {
    public final Iterator source;

    public MappedIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final Object next() {
        return source.next();
    }

    @Override
    public final void remove() {
        source.remove();
    }
}
