/*
 * Keeps a repeated field's elements in an array plus a separate size, so array.length is only the
 * capacity. Every change first calls ensureIsMutable, which throws UnsupportedOperationException
 * while owner is false. EMPTY_LIST is shared and not mutable, so a caller copies it with
 * copyWithCapacity or copyFrom before adding.
 */
package app.launcher;

import java.util.Arrays;

/**
 * Array-backed list of a message's repeated field (protobuf-lite's ProtobufArrayList role). A list
 * whose owner flag is false may not be changed; a message copies it with copyWithCapacity (or
 * copyFrom) before adding to it.
 */
public class ProtoArrayList extends MutableFlag implements ProtoListBase {
    /**
     * Shared by every empty field: a zero-length array, size 0 and owner false.
     */
    public static final ProtoArrayList EMPTY_LIST = new ProtoArrayList(new Object[0], 0, false);
    public static final ProtoArrayList usageStats = EMPTY_LIST;

    /**
     * Slots at and past size are spare; remove sets to null the slot it frees.
     */
    private Object[] array;
    public int size;

    ProtoArrayList(Object[] array, int size, boolean mutable) {
        this.array = array;
        this.size = size;
        this.owner = mutable;
    }

    /** A mutable copy with room for capacity elements; capacity must be at least the size. */
    public final ProtoArrayList copyWithCapacity(int capacity) {
        // A smaller capacity would make Arrays.copyOf cut elements off the end.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new ProtoArrayList(Arrays.copyOf(this.array, capacity), this.size, true);
    }

    @Override
    public final RandomList copyFrom(int capacity) {
        return copyWithCapacity(capacity);
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.array[index];
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureIsMutable();
        checkIndex(index);
        Object previous = this.array[index];
        this.array[index] = element;
        this.modCount++;
        return previous;
    }

    @Override
    public final void add(int index, Object element) {
        ensureIsMutable();
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
        // Grows by half plus one, with at least ten slots: a full list of 10 grows to 16, and a
        // copy of the empty list made with capacity 0 grows from 0 to 10.
        if (this.size == this.array.length) {
            this.array = Arrays.copyOf(this.array, Math.max(10, ((this.size * 3) / 2) + 1));
        }
        // Shifts the size minus index elements at and after index one slot right; when index
        // equals size, nothing moves and the element is appended.
        System.arraycopy(this.array, index, this.array, index + 1, this.size - index);
        this.array[index] = element;
        this.size++;
        this.modCount++;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        Object removed = this.array[index];
        System.arraycopy(this.array, index + 1, this.array, index, (this.size - index) - 1);
        this.size--;
        // Clears the last slot after the shift so no stale reference stays behind.
        this.array[this.size] = null;
        this.modCount++;
        return removed;
    }

    private void ensureIsMutable() {
        if (!this.owner) {
            throw new UnsupportedOperationException();
        }
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
    }
}
