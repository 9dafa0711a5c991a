/*
 * Adds the RandomAccess marker to ListOwner and passes all four constructor arguments through
 * unchanged.
 */
package app.launcher;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends ListOwner implements RandomAccess {
    public RandomAccessList(SortedMultimap node, Object obj, List list, ListOwner listOwner) {
        super(node, obj, list, listOwner);
    }
}
