/*
 * Adapts an iterator by converting each element with transform only when next is called; hasNext
 * and remove delegate to the backing iterator.
 */
package app.launcher;

import java.util.Iterator;

public abstract class TransformingIterator<I , O> implements Iterator<O> {
    public final Iterator<I> backingIterator;

    public TransformingIterator( Iterator<I> iterator ) {
        // Fails fast with NullPointerException on a null iterator.
        iterator.getClass();
        this.backingIterator = iterator;
    }

    public abstract O transform( I from );

    @Override
    public final boolean hasNext() {
        return this.backingIterator.hasNext();
    }

    @Override
    public final O next() {
        return transform( this.backingIterator.next() );
    }

    @Override
    public final void remove() {
        this.backingIterator.remove();
    }

}
