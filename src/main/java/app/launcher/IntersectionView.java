package app.launcher;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The intersection view of two sets (Guava's Sets.intersection): the elements of owner that
 * environment also contains, in owner's order; FilteringIterator walks it.
 */
public final class IntersectionView extends AbstractSet {
    public final Set owner;
    public final Set environment;

    public IntersectionView(Set owner, Set environment) {
        this.owner = owner;
        this.environment = environment;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }

    @Override
    public int size() {
        int size = 0;
        for (Object element : owner) {
            if (environment.contains(element)) {
                size++;
            }
        }
        return size;
    }
}
