/*
 * Abstract set base whose removeAll picks a removal strategy from the argument's type and size.
 * Its removeAll and retainAll both throw NullPointerException on a null argument before doing any
 * work.
 */
package app.launcher;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class SetWithBulkRemoval extends AbstractSet {
    @Override // java.util.AbstractSet, java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean removeAll(Collection collection) {
        // Calling getClass() on a null collection throws at once, even when this set is empty.
        collection.getClass();
        if (collection instanceof Set) {
            // When the argument is a Set larger than this set, the code walks this set and asks
            // the argument contains(). With 3 elements here and 100 there, that is 3 lookups
            // instead of 100 removals.
            if (collection.size() > size()) {
                Iterator it = iterator();
                boolean z = false;
                while (it.hasNext()) {
                    if (collection.contains(it.next())) {
                        it.remove();
                        z = true;
                    }
                }
                return z;
            }
        }
        boolean z = false;
        // Non-set arguments always take this path. A duplicate element just makes remove return
        // false on its second attempt.
        for (Object o : collection) {
            // The OR keeps the result true once any single removal has succeeded.
            z |= remove(o);
        }
        return z;
    }

    @Override // java.util.AbstractSet, java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean retainAll(Collection collection) {
        collection.getClass();
        return super.retainAll(collection);
    }
}
