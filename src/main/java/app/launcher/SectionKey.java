/*
 * Pairs a list section's key with its header item's index as a value type; equals and hashCode
 * both use key and position, so equal pairs land in the same hash bucket.
 */
package app.launcher;

/** A section of the list and the index its header item takes; equal when both match. */
public final class SectionKey {
    public final ComparableKey key;
    public final int position;

    public SectionKey(ComparableKey key, int position) {
        this.key = key;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionKey)) {
            return false;
        }
        SectionKey that = (SectionKey) other;
        // The key must be non-null, since it is dereferenced here and in hashCode.
        return this.position == that.position && this.key.equals(that.key);
    }

    @Override
    public int hashCode() {
        // For example, a key hash of 2 and position 5 gives 2 * 31 + 5 = 67.
        return this.key.hashCode() * 31 + this.position;
    }

    @Override
    public String toString() {
        return "SectionKey(key=" + this.key + ", position=" + this.position + ")";
    }
}
