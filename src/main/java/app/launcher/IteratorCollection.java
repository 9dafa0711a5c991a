package app.launcher;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A collection that can be iterated once only (as Kotlin's ConstrainedOnceSequence): a second
 * iterator() throws, since the source (an iterator) is used up by the first.
 */
public final class IteratorCollection implements ItemCollection {
    public final AtomicReference<ItemCollection> source;

    public IteratorCollection(ItemCollection source) {
        this.source = new AtomicReference<>(source);
    }

    @Override
    public final Iterator iterator() {
        ItemCollection collection = this.source.getAndSet(null);
        if (collection == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return collection.iterator();
    }
}
