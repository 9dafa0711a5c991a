/*
 * Ordering key that compares by the base ordering first and breaks ties using the notification
 * entries.
 */
package app.launcher;

public final class OrderedKey extends OrderingBase {
    public final NotificationEntry entry;

    public OrderedKey(NotificationEntry base, NotificationEntry entry) {
        // Passes 2 and the base entry to OrderingBase, which performs the first stage of every
        // comparison.
        super(2, base);
        this.entry = entry;
    }

    /**
     * The cast throws ClassCastException for any argument that is not a Versioned.
     */
    @Override
    public final int compareTo(Object obj) {
        return compareOrdering((Versioned) obj);
    }

    @Override
    public final int compareOrdering(Versioned other) {
        int cmp = super.compareOrdering(other);
        if (cmp != 0) {
            return cmp;
        }

        // A tie against a key of another type is rejected, because the tie-break needs the other
        // key's entry.
        if (!(other instanceof OrderedKey)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        NotificationEntry nm = ((OrderedKey) other).entry;
        NotificationEntry n = this.entry;

        // Only reached when the base ordering reports a tie.
        return n.compareForSort(nm);
    }
}
