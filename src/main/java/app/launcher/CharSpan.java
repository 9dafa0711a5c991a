package app.launcher;

import java.util.Iterator;

/**
 * The chars from first to last inclusive, e.g. 'A'..'Z' (Kotlin's CharRange); empty when first
 * comes after last.
 */
public final class CharSpan implements Iterable {
    public final char first;
    public final char last;

    public CharSpan(char first, char last) {
        this.first = first;
        this.last = last;
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final Iterator iterator() {
        return new CharSpanIterator(this.first, this.last, 1);
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
