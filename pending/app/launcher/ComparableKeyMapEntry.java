/*
 * Holds one key/value pair for an owning map, ordered by key alone, while equals and hashCode
 * follow the Map.Entry contract over both key and value. The key is fixed at construction;
 * setValue asks the owner to confirm it may change before replacing the value.
 */
package app.launcher;

import java.util.Map;

public final class ComparableKeyMapEntry implements Map.Entry, Comparable {

    public final Comparable key;
    public Object value;
    public final ComparableKeyMap owner;

    public ComparableKeyMapEntry(ComparableKeyMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    /**
     * Compares keys only, so two entries with equal keys give 0 even when their values differ; the
     * argument must be a ComparableKeyMapEntry or the cast throws ClassCastException.
     */
    @Override
    public final int compareTo(Object other) {
        ComparableKeyMapEntry otherEntry = (ComparableKeyMapEntry) other;
        return this.key.compareTo(otherEntry.key);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Map.Entry)) {
            return false;
        } else {
            Object thisKey = this.getKey();

            Map.Entry e = (Map.Entry) other;
            Object thatKey = e.getKey();
            if (!(thisKey == null ? thatKey == null : this.getKey().equals(thatKey)))
                return false;
            Object thisValue = this.getValue();
            Object that = e.getValue();

            return (thisValue == null ? that == null : this.getValue().equals(that));
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * XOR of the key and value hashes, with 0 for null, so entries that are equal under equals
     * also hash equally.
     */
    @Override
    public final int hashCode() {
        Comparable keyCode = this.key;
        int firstHash = keyCode == null ? 0 : keyCode.hashCode();
        Object currentValue = this.value;
        int secondHash = currentValue == null ? 0 : currentValue.hashCode();
        return firstHash ^ secondHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        // Runs before any state changes, so if the owner refuses the change the old value stays in
        // place.
        this.owner.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

}
