package app.launcher;

/**
 * A growable array: the first count slots of items hold the elements in order.
 */
public final class ReversedArray {
    public Object[] items;

    public int count;

    public ReversedArray(Object[] items, int count) {
        this.items = items;
        this.count = count;
    }
}
