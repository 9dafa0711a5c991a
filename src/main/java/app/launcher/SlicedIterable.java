/*
 * Presents positions offset up to, but not including, limit of another ItemCollection. The
 * constructor rejects a negative or reversed range, and iteration is left to SlicedIterator, which
 * is built from this slice.
 */
package app.launcher;

import java.util.Iterator;

/**
 * The part of another collection from position offset (inclusive) to limit (exclusive), read
 * lazily.
 */
public final class SlicedIterable implements ItemCollection {
    public final ItemCollection iterable;

    public final int offset;

    public final int limit;

    public SlicedIterable(ItemCollection iterable, int offset, int limit) {
        this.iterable = iterable;
        this.offset = offset;
        this.limit = limit;
        // Offset 2 with limit 2 passes these checks, while offset 3 with limit 2 fails the third
        // check.
        if (offset < 0) {
            throw new IllegalArgumentException("startIndex should be non-negative, but is " + offset);
        }
        if (limit < 0) {
            throw new IllegalArgumentException("endIndex should be non-negative, but is " + limit);
        }
        if (limit < offset) {
            throw new IllegalArgumentException("endIndex should be not less than startIndex, but was " + limit + " < " + offset);
        }
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a new iterator over this slice.
        return new SlicedIterator(this);
    }
}
