/*
 * Fixed-size list view over an Element array, with random access by index and a size equal to the
 * array length.
 */
package app.launcher;

import java.util.RandomAccess;

public final class FixedArrayList extends AbstractFixedList implements RandomAccess {
    public final Element[] elements;
    public final int[] offsets;

    /**
     * The array is stored as given rather than copied, so later writes to it show through get.
     */
    public FixedArrayList(Element[] elements, int[] offsets) {
        super(0);
        this.elements = elements;
        this.offsets = offsets;
    }

    @Override
    public final boolean contains(Object element) {
        // Non-Element arguments short-circuit to false, or to -1 in the index searches, before
        // reaching the typed parent lookups.
        if (element instanceof Element) {
            return super.contains((Element) element);
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        return this.elements[i];
    }

    @Override
    public final int indexOf(Object element) {
        if (element instanceof Element) {
            return super.indexOf((Element) element);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element instanceof Element) {
            return super.lastIndexOf((Element) element);
        }
        return -1;
    }

    @Override
    public final int size() {
        return this.elements.length;
    }
}
