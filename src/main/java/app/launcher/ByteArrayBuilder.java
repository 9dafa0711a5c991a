/*
 * Collects decoded bytes: callers grow the array through ensureCapacity before storing each byte,
 * and build copies out only the first position bytes.
 */
package app.launcher;

import java.util.Arrays;

/** Growable byte[] that ByteArraySerializer fills while a byte array is decoded. */
public final class ByteArrayBuilder extends BuilderSupport {
    public byte[] data = new byte[0];
    public int position;

    @Override
    public final int getSize() {
        return this.position;
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        if (this.data.length < minCapacity) {
            // Doubling from an empty array gives 0, so minCapacity wins: sizes go 0 to 1, then 2,
            // then 4.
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
