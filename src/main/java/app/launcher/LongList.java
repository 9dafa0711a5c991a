/*
 * Growable buffer of longs whose build step copies the first size values into a
 * ReadOnlyULongArray.
 */
package app.launcher;

import java.util.Arrays;

public final class LongList extends BuilderSupport {
    public int size;
    public long[] values;

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int i) {
        long[] current = this.values;
        // Grows only when the array is too short, to the larger of i and double the length. For
        // example, length 4 with i of 5 gives 8.
        if (current.length < i) {
            // grow to at least double the current length
            this.values = Arrays.copyOf(current, Math.max(i, current.length * 2));
        }
    }

    @Override
    public final Object build() {
        long[] trimmed = Arrays.copyOf(this.values, this.size);
        return new ReadOnlyULongArray(trimmed);
    }
}
