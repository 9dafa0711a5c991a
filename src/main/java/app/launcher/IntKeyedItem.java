/*
 * Base for adapter items keyed by an int stableId. Identity, equality, hash code and ordering all
 * use stableId alone, while isItemSame defers to isContentSame, which subclasses may override and
 * which returns true by default.
 */
package app.launcher;

public abstract class IntKeyedItem implements AdapterItem {
    public boolean enabled;
    public final int stableId;

    public IntKeyedItem(int stableId) {
        this.stableId = stableId;
    }

    @Override
    public boolean isItemSame(Object other) {
        // The cast is unchecked, so other must be an IntKeyedItem.
        return isContentSame((IntKeyedItem) other);
    }

    @Override
    public final boolean hasSameId(Object other) {
        return this.stableId == ((IntKeyedItem) other).stableId;
    }

    @Override
    public final int compareTo(Object other) {
        // Ascending order by id: a negative result means this item's id is smaller.
        return this.stableId - ((IntKeyedItem) other).stableId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntKeyedItem)) {
            return false;
        }
        return this.stableId == ((IntKeyedItem) other).stableId;
    }

    @Override
    public int hashCode() {
        return this.stableId;
    }

    public boolean isContentSame(IntKeyedItem other) {
        return true;
    }
}
