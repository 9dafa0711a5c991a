/*
 * Collects decoded ints into a buffer that grows on demand; build returns a copy trimmed to the
 * written count.
 */
package app.launcher;

import java.util.Arrays;

/** Growable int[] that IntArraySerializer fills while an int array is decoded. */
public final class IntArrayBuilder extends BuilderSupport {
    public int[] data = new int[0];
    public int position;

    @Override
    public final int getSize() {
        return this.position;
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        if (this.data.length < minCapacity) {
            // Doubles the length, or jumps straight to minCapacity when doubling falls short: from
            // length 0, a request of 3 gives 3.
            int newSize = this.data.length * 2;
            if (minCapacity >= newSize) {
                newSize = minCapacity;
            }
            this.data = Arrays.copyOf(this.data, newSize);
        }
    }

    @Override
    public final Object build() {
        return Arrays.copyOf(this.data, this.position);
    }
}
