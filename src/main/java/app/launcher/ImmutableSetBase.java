package app.launcher;

import java.util.Set;

/**
 * Read-only set base (Guava's ImmutableSet, as copied into the app): its elements as a list in
 * iteration order, and equality and hash code by contents as every Set has them.
 */
public abstract class ImmutableSetBase extends ImmutableCollectionBase implements Set {

    /** The elements as an immutable list, in iteration order. */
    public abstract ImmutableListBase asList();

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set set = (Set) other;
        try {
            return size() == set.size() && containsAll(set);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Object element : this) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
