/*
 * Hands each comparison to the wrapped IntConstant and takes equality, hash code and string form
 * from it as well. Two wrappers therefore count as equal whenever their inner comparators do.
 */
package app.launcher;

import java.io.Serializable;

public final class ComparatorWrapper extends AbstractComparator implements Serializable {
    public final IntConstant comparator;

    public ComparatorWrapper(IntConstant comparator) {
        super(0);
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.comparator.compare(a, b);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ComparatorWrapper)) {
            return false;
        }
        return this.comparator.equals(((ComparatorWrapper) other).comparator);
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
