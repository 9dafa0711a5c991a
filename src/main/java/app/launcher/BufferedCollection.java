/*
 * Filters a source collection lazily: each iterator() call wraps a fresh source iterator, and
 * hasNext() pulls source items one at a time until the predicate's Boolean result equals keepWhen,
 * holding that item until next() hands it out.
 */
package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Lazy filtered view of a collection: iterating yields, in order, the source items for which the
 * predicate's Boolean result equals keepWhen.
 */
public final class BufferedCollection implements ItemCollection {
    public final ItemCollection source;

    public final boolean keepWhen;

    public final Callback predicate;

    public BufferedCollection(ItemCollection source, boolean keepWhen, Callback predicate) {
        this.source = source;
        this.keepWhen = keepWhen;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        final Iterator input = this.source.iterator();
        return new Iterator() {
            // -1 = look-ahead needed, 0 = exhausted, 1 = nextItem holds the next match
            private int state = -1;
            private Object nextItem;

            @Override
            public boolean hasNext() {
                if (state == -1) {
                    state = 0;
                    while (input.hasNext()) {
                        Object item = input.next();
                        // The predicate must return a Boolean; a null or any other result fails
                        // here.
                        if (((Boolean) predicate.invoke(item)).booleanValue() == keepWhen) {
                            nextItem = item;
                            state = 1;
                            break;
                        }
                    }
                }
                return state == 1;
            }

            @Override
            public Object next() {
                // Because next() goes through hasNext(), calling it alone still advances to the
                // next match, and it throws once none is left.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object item = nextItem;
                // Resetting state to -1 makes the following hasNext() look ahead again instead of
                // returning the same item twice.
                nextItem = null;
                state = -1;
                return item;
            }
        };
    }
}
