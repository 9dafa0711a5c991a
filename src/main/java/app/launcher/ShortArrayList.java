/*
 * Growable short array in which elements is the buffer and size counts used slots; ensureCapacity
 * enlarges the buffer and toArray returns a trimmed copy.
 */
package app.launcher;

import java.util.Arrays;

public final class ShortArrayList extends ArrayBuilderUtils {
    public int size;
    public short[] elements;

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        short[] sArr = this.elements;
        if (sArr.length < minCapacity) {
            // The new length is the larger of minCapacity and twice the old length; for example,
            // length 8 grows to 16 for minCapacity 10, and to 20 for minCapacity 20.
            int length = sArr.length * 2;
            if (minCapacity < length) {
                minCapacity = length;
            }
            this.elements = Arrays.copyOf(sArr, minCapacity);
        }
    }

    @Override
    public final Object toArray() {
        short[] sArr = this.elements;
        // Holds exactly size elements, without the buffer's spare slots.
        short[] sArrCopyOf = Arrays.copyOf(sArr, this.size);
        return sArrCopyOf;
    }
}
