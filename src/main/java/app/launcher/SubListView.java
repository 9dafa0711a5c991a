/*
 * A read-only window onto another immutable list that copies no elements: each index is checked
 * against this view's own length and then shifted by offset into the backing list.
 */
package app.launcher;

/**
 * The elements of list from offset on, length of them, without copying (ImmutableListBase.subList).
 */
public final class SubListView extends ImmutableListBase {
    public final transient ImmutableListBase list;
    public final transient int offset;
    public final transient int length;

    public SubListView(ImmutableListBase list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        // With offset 3 and length 4, get(1) reads list.get(4); the index is checked against
        // length, not against the backing list's size.
        ParcelWriter.checkIndex(index, length);
        return list.get(index + offset);
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final ImmutableListBase subList(int fromIndex, int toIndex) {
        // The range is checked against this view, and the slice then comes straight from the
        // backing list, so subList(1, 3) here becomes list.subList(4, 6).
        Delay.checkRange(fromIndex, toIndex, length);
        return list.subList(fromIndex + offset, toIndex + offset);
    }
}
