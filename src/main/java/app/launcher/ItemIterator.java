/*
 * Wraps an item collection's iterator, either passing every item through or dropping items whose
 * key repeats. The key-filtering kind holds a one-item lookahead: hasNext pulls items until one
 * has an unseen key and parks it in nextItem, and next hands it out and clears the flag. Keys seen
 * so far stay in seen for the iterator's whole life.
 */
package app.launcher;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/**
 * Walks a collection of items. Kind 0 walks it as it is; kind 1 (a TransformSource of type 2: its
 * items and a key function) yields each item whose key has not been seen before, in order.
 */
public final class ItemIterator implements Iterator {
    public final int kind;
    public final Iterator delegate;
    public final Function1 keyOf;
    public final HashSet seen = new HashSet();
    public Object nextItem;
    public boolean hasNextItem;

    public ItemIterator(ItemCollection items) {
        this.kind = 0;
        this.delegate = items.iterator();
        this.keyOf = null;
    }

    public ItemIterator(TransformSource source) {
        this.kind = 1;
        this.delegate = ((ItemCollection) source.primary).iterator();
        this.keyOf = (Function1) source.secondary;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.delegate.hasNext();
            default:
                // Keys a, b, a, c give the items for a, b and c, because the second a fails
                // seen.add.
                while (!this.hasNextItem && this.delegate.hasNext()) {
                    Object item = this.delegate.next();
                    if (this.seen.add(this.keyOf.invoke(item))) {
                        this.nextItem = item;
                        this.hasNextItem = true;
                    }
                }
                return this.hasNextItem;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return this.delegate.next();
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Clearing the flag makes the next hasNext fetch a fresh item rather than return
                // this one again.
                this.hasNextItem = false;
                Object item = this.nextItem;
                this.nextItem = null;
                return item;
        }
    }
}
