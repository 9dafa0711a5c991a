package app.launcher;

import com.google.common.collect.Ordering;

/**
 * Guava's Ordering, the base ComparatorWrapper extends; the int its subclass passes is the
 * shrinker's constructor marker and selects nothing.
 */
public abstract class AbstractComparator extends Ordering<Object> {
    protected AbstractComparator(int marker) {
        super();
    }
}
