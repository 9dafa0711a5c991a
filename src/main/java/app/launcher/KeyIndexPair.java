/*
 * Pairs a key with an int index. Two pairs are equal only when EqualityUtils.areEqual accepts
 * their keys and their indexes match.
 */
package app.launcher;

public final class KeyIndexPair {
    public final ComparableKey key;
    public final int index;

    public KeyIndexPair(ComparableKey key, int i) {
        this.key = key;
        this.index = i;
    }

    @Override
    public final boolean equals(Object o) {
        boolean b;
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyIndexPair)) {
            return false;
        }
        KeyIndexPair keyPair = (KeyIndexPair) o;
        ComparableKey key2 = keyPair.key;
        ComparableKey key3 = this.key;
        if (EqualityUtils.areEqual(key3, key2)) {
            b = true;
        } else {
            b = false;
        }
        if (b) {
            return this.index == keyPair.index;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Only the key is hashed, so pairs differing just in index share a bucket but stay
        // consistent with equals. A null key makes this throw NullPointerException.
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "" + this.key + "" + this.index + ")";
    }
}
