/*
 * Abstract comparator whose reverse() wraps it in ReverseComparator; subclasses supply compare.
 */
package app.launcher;

import java.util.Comparator;

public abstract class ReversibleComparator
        implements Comparator {

    public ReversibleComparator() {
    }

    public ReversibleComparator reverse() {
        return new ReverseComparator(this);
    }

    public ReversibleComparator(int ignored) {
    }

}
