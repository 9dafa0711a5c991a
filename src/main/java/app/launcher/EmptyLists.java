package app.launcher;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The one shared empty, read-only list used as the default for absent list fields. All the
 * static names below are the same instance, so callers can compare against any of them.
 */
public final class EmptyLists extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyLists INSTANCE = new EmptyLists();
    public static final EmptyLists EMPTY = INSTANCE;
    public static final EmptyLists owner = INSTANCE;
    public static final EmptyLists empty = INSTANCE;
    public static final EmptyLists emptyList = INSTANCE;

    private EmptyLists() {
    }

    @Override
    public final Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean contains(Object element) {
        return false;
    }

    @Override
    public final String toString() {
        return "[]";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
