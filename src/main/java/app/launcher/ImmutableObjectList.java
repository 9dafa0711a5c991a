/*
 * Holds a fixed, read-only sequence in an array whose first length slots are the elements. Reads
 * and copies go through length, not the array's own size.
 */
package app.launcher;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableList {
    /**
     * This is a shared instance with length 0 over an empty array.
     */
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * The array is kept as given, and length may be smaller than it.
     */
    public ImmutableObjectList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, not the array size. A null slot then throws
        // NullPointerException.
        CoroutineLauncher.checkIndex(index, this.length);
        Object e = this.elements[index];
        Objects.requireNonNull(e);
        return e;
    }

    @Override
    public final int length() {
        return this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int isPartialView() {
        return 0;
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        Object[] source = this.elements;
        int count = this.length;
        // Exactly length elements are copied to the start of target, which must have room for
        // them. A length of 3 fills target[0..2] and returns 3.
        System.arraycopy(source, 0, target, 0, count);
        return count;
    }
}
