/*
 * Read-only Collection view over a byte array whose members are matched as ByteBox values. Size,
 * contains and equality read the array directly, while every mutating method throws
 * UnsupportedOperationException. Equality and hashing follow the array contents, not identity.
 */
package app.launcher;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyUByteArray implements Collection, Marker2 {

    /**
     * The caller's array itself, not a copy, so later writes to that array show through every
     * query.
     */
    public final byte[] storage;

    public ReadOnlyUByteArray(byte[] storage) {
        this.storage = storage;
    }

    @Override
    public final int size() {
        return storage.length;
    }

    @Override
    public final boolean contains(Object element) {
        // Only a ByteBox can match; anything else, null included, returns false, otherwise its
        // byte is searched for in storage.
        if (!(element instanceof ByteBox)) return false;
        byte v = ((ByteBox) element).value;
        return HashUtil.containsByte(storage, v);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // An empty argument returns true; otherwise the loop returns false at the first element
        // that is not a ByteBox or whose byte is absent, e.g. storage {1,2} with boxes 1 and 3
        // fails on 3.
        if (!elements.isEmpty()) {
            for (Object element : elements) {
                if (element instanceof ByteBox) {
                    byte v = ((ByteBox) element).value;
                    if (HashUtil.containsByte(storage, v)) continue;
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new UniversalIterator(5, storage);
    }

    @Override
    public final boolean add(Object unsignedValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object unsignedValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection unsignedValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection unsignedValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection unsignedValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object[] toArray() {
        return ThemeAttrs.toObjectArray(this);
    }

    @Override
    public final Object[] toArray(Object[] args) {
        return ThemeAttrs.toTypedArray(this, args);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object other) {
        // Only another ReadOnlyUByteArray can be equal, so a different Collection with the same
        // bytes is not; contents are compared by StringUtils.areEqual.
        if (!(other instanceof ReadOnlyUByteArray)) {
            return false;
        }
        byte[] otherStorage = ((ReadOnlyUByteArray) other).storage;
        return StringUtils.areEqual(this.storage, otherStorage);
    }

    @Override
    public final int hashCode() {
        // Hash comes from the array contents, so two instances over equal bytes hash alike.
        return Arrays.hashCode(storage);
    }

    @Override
    public final String toString() {
        return "UByteArray(storage=" + Arrays.toString(storage) + ')';
    }
}
