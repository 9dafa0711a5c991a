/*
 * Growable byte buffer whose build step copies the first size bytes into a new ReadOnlyUByteArray.
 */
package app.launcher;

import java.util.Arrays;

public final class ByteBuilder extends BuilderSupport {
    public int size;
    public byte[] buffer;

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int i) {
        int copyLength = this.buffer.length;
        if (copyLength < i) {
            // Doubles capacity, or jumps straight to i when that is larger: length 8 and request
            // 20 gives 20, request 10 gives 16.
            int newSize = this.buffer.length * 2;
            if (i >= newSize) {
                newSize = i;
            }
            this.buffer = Arrays.copyOf(this.buffer, newSize);
        }
    }

    @Override
    public final Object build() {
        // Copying to size drops unused capacity at the end.
        byte[] bArr = java.util.Arrays.copyOf(this.buffer, this.size);
        return new ReadOnlyUByteArray(bArr);
    }

}
