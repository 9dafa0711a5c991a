/*
 * Growable long buffer: size counts the used slots of values, ensureCapacity enlarges the array,
 * and build returns a trimmed copy.
 */
package app.launcher;

import java.util.Arrays;

public final class LongList2 extends BuilderSupport {
    public int size;
    public long[] values;

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final void ensureCapacity(int newSize) {
        // Grows to the larger of newSize and twice the current length: length 4 with newSize 5
        // gives 8, with newSize 20 gives 20; an empty array doubles to 0, so newSize wins.
        if(values.length < newSize) {
            int doubledCapacity = values.length * 2;
            values = Arrays.copyOf(values, newSize < doubledCapacity ? doubledCapacity : newSize);
        }
    }

    @Override
    public final Object build() {
        // The copy holds only the first size entries, and later writes to values do not touch it.
        return Arrays.copyOf(values, size);
    }
}
