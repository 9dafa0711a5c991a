/*
 * Growable array of elements, with size counting the used slots at the front of elements. Writes
 * first make room through ensureCapacity or reserveRoom, which reallocate when capacity runs short
 * or when sharedElements is set, and then clear that flag. Growth is about 1.5 times plus one, and
 * jumps to the next power of two when that is still too small. Subclasses define addItem, which
 * addAll uses for elements that cannot be bulk-copied.
 */
package app.launcher;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ElementBuffer {
    // When set, elements is copied before the next write
    public boolean sharedElements;
    public Object[] elements;
    public int size;

    /**
     * Starts with a capacity of 4.
     */
    public ElementBuffer() {
        Checks.checkNonNegative("initialCapacity", 4);
        this.elements = new Object[4];
        this.size = 0;
    }

    public ElementBuffer(int initialCapacity) {
        Checks.checkNonNegative("initialCapacity", initialCapacity);
        this.elements = new Object[initialCapacity];
        this.size = 0;
    }

    /**
     * Example: old 4 and min 5 give 4+2+1=7; old 4 and min 20 give 7, which is too small, so the
     * result is highestOneBit(19)<<1=32. A negative min means size plus the request overflowed, so
     * it throws.
     */
    public static int grownCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
        if (minCapacity <= oldCapacity) return oldCapacity;
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        // A sum that overflowed into a negative value is clamped to Integer.MAX_VALUE.
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }

    public static int grownCapacityChecked(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
        if (minCapacity <= oldCapacity) return oldCapacity;
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            int highestOneBit = Integer.highestOneBit(minCapacity - 1);
            // Adding highestOneBit to itself doubles it, giving the same result as the shift in
            // grownCapacity.
            newCapacity = highestOneBit + highestOneBit;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }

    public void addAll(Iterable elementsToAdd) {
        if (elementsToAdd instanceof Collection) {
            Collection collection = (Collection) elementsToAdd;
            // Room for the whole collection is reserved up front, so the iteration fallback below
            // does not regrow for each element.
            ensureCapacity(collection.size());
            if (collection instanceof CopyableCollection) {
                // The bulk copy writes from the current size, and its return value becomes the new
                // size.
                this.size = ((CopyableCollection) collection).copyIntoArray(this.size, this.elements);
                return;
            }
        }
        Iterator it = elementsToAdd.iterator();
        while (it.hasNext()) {
            addItem(it.next());
        }
    }

    public void reserveRoom(int i) {
        int length = this.elements.length;
        int grownCapacityChecked = grownCapacityChecked(length, this.size + i);
        // When sharedElements is set, the array is copied even if capacity is unchanged, so the
        // write does not touch the shared array.
        if (grownCapacityChecked > length || this.sharedElements) {
            this.elements = Arrays.copyOf(this.elements, grownCapacityChecked);
            this.sharedElements = false;
        }
    }

    public void addAllArray(Object... objArr) {
        int length = objArr.length;
        ParcelWriter.checkElementsNotNull(length, objArr);
        ensureCapacity(length);
        System.arraycopy(objArr, 0, this.elements, this.size, length);
        this.size += length;
    }

    public abstract ElementBuffer addItem(Object obj);

    public void add(Object obj) {
        // Calling getClass throws a NullPointerException for a null element before any slot is
        // used.
        obj.getClass();
        reserveRoom(1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
    }

    public void addUnchecked(Object obj) {
        obj.getClass();
        ensureCapacity(1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
    }

    public void ensureCapacity(int minCapacity) {
        Object[] objArr = this.elements;
        int oldCapacity = objArr.length;
        int grownCapacity = grownCapacity(oldCapacity, this.size + minCapacity);
        // Same rule as in reserveRoom: a shared array is always replaced before writing, even at
        // the same length.
        if (grownCapacity > oldCapacity || this.sharedElements) {
            this.elements = Arrays.copyOf(this.elements, grownCapacity);
            this.sharedElements = false;
        }
    }
}
