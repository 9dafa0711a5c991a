package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Steps through a char span by step; next is the code of the next char to return, and hasNext
 * turns false once last has been returned.
 */
public final class CharSpanIterator implements Iterator {
    public final int step;
    public final int last;
    public boolean hasNext;
    public int next;

    public CharSpanIterator(char first, char last, int step) {
        this.step = step;
        this.last = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = this.hasNext ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        return Character.valueOf(nextChar());
    }

    public final char nextChar() {
        int value = this.next;
        if (value == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next += this.step;
        }
        return (char) value;
    }
}
