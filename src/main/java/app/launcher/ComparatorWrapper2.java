/*
 * Serializable comparator that passes compare, hashCode, toString and equality through to the
 * comparator it wraps. Two wrappers are equal when their inner comparators are.
 */
package app.launcher;

import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorWrapper2
extends ReversibleComparator
implements Serializable {
    public final Comparator comparator;

    @Override
    public final int compare(Object object, Object object2) {
        return this.comparator.compare(object, object2);
    }

    public final int hashCode() {
        return this.comparator.hashCode();
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ComparatorWrapper2) {
            ComparatorWrapper2 comparatorWrapper2 = (ComparatorWrapper2)object;
            return this.comparator.equals(comparatorWrapper2.comparator);
        }
        return false;
    }

    public final String toString() {
        return this.comparator.toString();
    }

    public ComparatorWrapper2(Comparator comparator) {
        super(0);
        // getClass() makes a null argument fail here, so every later delegate call has a non-null
        // comparator.
        comparator.getClass();
        this.comparator = comparator;
    }
}
