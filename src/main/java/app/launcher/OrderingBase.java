package app.launcher;

/**
 * A priority ordering that also carries the entry it was made for; subclasses break ties on the
 * entry itself (OrderedKey).
 */
public class OrderingBase extends PriorityComparable {
    public final NotificationEntry base;

    public OrderingBase(int priority, NotificationEntry base) {
        super(priority);
        this.base = base;
    }

    /** The priority comparison; OrderedKey adds its tie-break on top. */
    public int compareOrdering(Versioned other) {
        return compareWith(other);
    }
}
