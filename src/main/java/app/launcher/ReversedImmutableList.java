/*
 * Reversed view over another ImmutableList that copies no elements. Every position is mirrored
 * through size minus one, so index 0 reads the last element. Searches and sublists are answered by
 * the wrapped list with mirrored bounds.
 */
package app.launcher;

public final class ReversedImmutableList extends ImmutableList {
    public final transient ImmutableList forward;

    public ReversedImmutableList(ImmutableList immutableList) {
        this.forward = immutableList;
    }

    public boolean contains(Object obj) {
        return this.forward.contains(obj);
    }

    public Object get(int index) {
        ImmutableList immutableList = this.forward;
        // The index and size go to CoroutineLauncher.checkIndex before mapping; for size 5, index
        // 0 reads forward position 4 and index 4 reads position 0.
        CoroutineLauncher.checkIndex(index, immutableList.size());
        return immutableList.get((immutableList.size() - 1) - index);
    }

    public int indexOf(Object obj) {
        ImmutableList immutableList = this.forward;
        // The first match in reversed order is the last match going forward. For forward [a, b,
        // a], lastIndexOf(a) is 2, mirrored to 3 - 1 - 2 = 0.
        int lastIndexOf = immutableList.lastIndexOf(obj);
        if (lastIndexOf >= 0) {
            return (immutableList.size() - 1) - lastIndexOf;
        }
        return -1;
    }

    public int lastIndexOf(Object obj) {
        ImmutableList immutableList = this.forward;
        // Mirror of indexOf: for forward [a, b, a], indexOf(a) is 0, giving 2 here; a negative
        // forward result stays -1.
        int indexOf = immutableList.indexOf(obj);
        if (indexOf >= 0) {
            return (immutableList.size() - 1) - indexOf;
        }
        return -1;
    }

    public ImmutableList subList(int i, int i2) {
        ImmutableList immutableList = this.forward;
        CoroutineLauncher.checkFromToIndex(i, i2, immutableList.size());
        // The reversed range [i, i2) covers forward positions size - i2 up to size - i. For size
        // 5, subList(1, 3) takes forward [2, 4) and reverses it, giving forward elements 3 then 2,
        // the reversed elements at positions 1 and 2.
        return immutableList.subList(immutableList.size() - i2, immutableList.size() - i).reverse();
    }

    public int size() {
        return this.forward.size();
    }

    @Override
    public ImmutableList reverse() {
        // Returning the wrapped list lets a double reverse yield the original list instead of a
        // second wrapper.
        return this.forward;
    }
}
