package app.launcher;

import java.util.Iterator;

/**
 * Read-only iterator (Guava's UnmodifiableIterator shape): remove always throws. kind tells the
 * subclasses apart (0 filtering, 1 list, 2 fixed list); built over a BufferedCollection it walks
 * that collection's matching items in order.
 */
public class BufferedIterator implements Iterator {
    public final int kind;
    public final Iterator source;

    public BufferedIterator(int kind) {
        this.kind = kind;
        this.source = null;
    }

    public BufferedIterator(BufferedCollection collection) {
        this.kind = 3;
        this.source = collection.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
