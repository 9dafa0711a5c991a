/*
 * AppSet variant that rejects a change unless every element of its third list is a UserAppItem,
 * then hands the change to AppSet.
 */
package app.launcher;

import java.util.List;

public final class CheckedPartition extends AppSet
{
    public CheckedPartition(final FeedManager feedManager, final int n, final int n2, final List owner, final int n3) {
        // Flag bit 8 selects the default list instead of the given one.
        super(feedManager, n, n2, ((n3 & 0x8) != 0x0) ? EmptyLists.owner : owner, null);
    }
    
    @Override
    public void applyChange(final List list, final List list2, final List collection, final List collection2, final boolean flag, final boolean flag2) {
        // Checks all elements before delegating, so a bad list is refused whole with
        // IllegalArgumentException and AppSet sees no partial change; an empty list passes.
        for (int size = collection.size(), i = 0; i < size; ++i) {
            if (!(collection.get(i) instanceof UserAppItem)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        super.applyChange(list, list2, collection, collection2, flag, flag2);
    }
}
