/*
 * Walks one position counter over the array part, then hands over to the overflow map's own
 * iterator, which is created the first time pos runs past the array. Array size and overflow map
 * are read again on each call, so removals through this iterator that shift the array stay in
 * step.
 */
package app.launcher;

import java.util.Iterator;
import java.util.Map;

/**
 * Entry iterator of a small sorted map ({@link ComparableKeyMap} or {@link HashedKeyMap}): the
 * array entries in key order, then the overflow entries. remove() deletes the entry last
 * returned; an immutable map refuses it.
 */
public final class MapEntryIterator implements Iterator {
    private final ComparableKeyMap comparableMap;
    private final HashedKeyMap hashedMap;
    /**
     * Index of the entry last returned; -1 before the first next.
     */
    private int pos = -1;
    private boolean nextCalledBeforeRemove;
    private Iterator overflowIterator;

    public MapEntryIterator(ComparableKeyMap map) {
        this.comparableMap = map;
        this.hashedMap = null;
    }

    public MapEntryIterator(HashedKeyMap map) {
        this.comparableMap = null;
        this.hashedMap = map;
    }

    private int arraySize() {
        return this.comparableMap != null ? this.comparableMap.entryList.size() : this.hashedMap.entryCount;
    }

    private Map overflowMap() {
        return this.comparableMap != null ? this.comparableMap.overflowEntries : this.hashedMap.overflowMap;
    }

    private Iterator getOverflowIterator() {
        if (this.overflowIterator == null) {
            this.overflowIterator = overflowMap().entrySet().iterator();
        }
        return this.overflowIterator;
    }

    @Override
    public boolean hasNext() {
        // The emptiness check avoids creating an overflow iterator when there is nothing to
        // iterate.
        return this.pos + 1 < arraySize() || (!overflowMap().isEmpty() && getOverflowIterator().hasNext());
    }

    @Override
    public Object next() {
        this.nextCalledBeforeRemove = true;
        int next = this.pos + 1;
        this.pos = next;
        if (next < arraySize()) {
            return this.comparableMap != null ? this.comparableMap.getArrayEntry(next) : this.hashedMap.getEntry(next);
        }
        return getOverflowIterator().next();
    }

    @Override
    public void remove() {
        if (!this.nextCalledBeforeRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.nextCalledBeforeRemove = false;
        if (this.comparableMap != null) {
            this.comparableMap.checkMutable();
        } else {
            this.hashedMap.checkMutable();
        }
        if (this.pos < arraySize()) {
            int index = this.pos;
            // Removing shifts later entries one slot left, so pos steps back and the next call
            // returns the entry that moved into this slot.
            this.pos = index - 1;
            if (this.comparableMap != null) {
                this.comparableMap.removeArrayEntry(index);
            } else {
                // Goes through HashedKeyMap.remove so an overflow key can move into the freed
                // array slot.
                this.hashedMap.remove(this.hashedMap.getEntry(index).key);
            }
            return;
        }
        getOverflowIterator().remove();
    }
}
