package app.launcher;

/**
 * The key of a section of the app list (a letter, a titled group) that items are grouped and
 * sorted under: keys order first by their kind, then as the subclass decides (CharKey by the
 * alphabet's order). Subclasses name their text and id hooks differently; the names fall through
 * to one another.
 */
public abstract class ComparableKey implements Comparable {
    /** Items in no section (apps and widgets added as they are). */
    public static final ComparableKey DEFAULT = new FixedKey(0);

    /** Items that come from another app (Sesame shortcuts and actions). */
    public static final ComparableKey environment = new FixedKey(1);

    /** Items the launcher makes itself (its own actions). */
    public static final ComparableKey value = new FixedKey(5);

    /** The kind of key, which orders keys of different kinds. */
    public final int type;

    public ComparableKey(int type) {
        this.type = type;
    }

    /** The section's title. */
    public CharSequence getText() {
        return asCharSequence();
    }

    public CharSequence asCharSequence() {
        return getTitle();
    }

    public CharSequence getTitle() {
        return "";
    }

    /** A stable id for the section's header item. */
    public long getKey() {
        return getStableId();
    }

    public long getStableId() {
        return computeId();
    }

    public long computeId() {
        return type;
    }

    @Override
    public int compareTo(Object other) {
        return compareKey((ComparableKey) other);
    }

    public int compareKey(ComparableKey other) {
        return Integer.compare(type, other.type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComparableKey && ((ComparableKey) other).getClass() == getClass()
                && ((ComparableKey) other).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + getText() + ")";
    }

    /** A key with no title of its own. */
    public static final class FixedKey extends ComparableKey {
        public FixedKey(int type) {
            super(type);
        }
    }
}
