/*
 * Drains the first iterator completely before reading anything from the second, and reports
 * hasNext as true while either one has elements left.
 */
package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the first iterator's integers, then the second iterator's strings,
 * each wrapped as a {@link StringKey}.
 */
public final class ConcatIterator implements Iterator {
    public final Iterator firstIterator;
    public final Iterator secondIterator;

    public ConcatIterator(KeySource owner, final Iterator firstIterator,
                   final Iterator secondIterator) {
        this.firstIterator = firstIterator;
        this.secondIterator = secondIterator;
    }

    @Override
    public final boolean hasNext() {
        return firstIterator.hasNext() || secondIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (firstIterator.hasNext()) {
            // Elements of the first iterator must be Integers, and each becomes its decimal text,
            // so 42 yields the key "42".
            return new StringKey(((Integer) firstIterator.next()).toString());
        }
        if (secondIterator.hasNext()) {
            return new StringKey((String) secondIterator.next());
        }
        // Reached only when both iterators are exhausted, as the Iterator contract requires.
        throw new NoSuchElementException();
    }
}
