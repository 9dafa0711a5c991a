/*
 * A comparator that inverts a wrapped ReversibleComparator by swapping the arguments it passes on.
 * Its equality, hash and toString all derive from the wrapped comparator, and toString appends
 * ".reverse()".
 */
package app.launcher;

import java.io.Serializable;

public final class ReverseComparator extends ReversibleComparator implements Serializable {
    public final ReversibleComparator comparator;

    public ReverseComparator(ReversibleComparator comparator) {
        super(0);
        this.comparator = comparator;
    }

    @Override // app.launcher.ReversibleComparator
    public final int compare(Object left, Object right) {
        // If the wrapped comparator ranks a before b (a negative result), then compare(b, a) is
        // positive, so this comparator ranks b first.
        return this.comparator.compare(right, left);
    }

    @Override // app.launcher.ReversibleComparator
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseComparator) {
            return this.comparator.equals(((ReverseComparator) obj).comparator);
        }
        return false;
    }

    @Override // app.launcher.ReversibleComparator
    public final int hashCode() {
        // Negating the wrapped hash keeps hashCode consistent with equals, since equals compares
        // only the wrapped comparators.
        return -this.comparator.hashCode();
    }

    @Override // app.launcher.ReversibleComparator
    public final String toString() {
        return this.comparator.toString() + ".reverse()";
    }

    public final ReversibleComparator getComparator() {
        return this.comparator;
    }
}
