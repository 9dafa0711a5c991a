/*
 * Adapts several kinds of source to one Iterator: enum entries, object arrays, an AppSet's item
 * list, a ReversedArray, a SortedList, primitive arrays and a ViewGroup's children. A single index
 * tracks the position, and hasNext, next and remove each switch on kind to check it against the
 * right source. Primitive values come back boxed. Removal works only for the AppSet and ViewGroup
 * kinds, where it deletes the element most recently returned.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.SortedList;

import java.util.Iterator;
import java.util.NoSuchElementException;

// kind selects the source type; any kind above 8 iterates the children of a ViewGroup
public class UniversalIterator implements Iterator, Marker2 {
    public final int kind;
    public final Object source;
    public int index;

    public UniversalIterator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    // index counts down to zero while the elements are read from the front
    public UniversalIterator(ReversedArray reversedArray) {
        this.kind = 3;
        this.source = reversedArray;
        this.index = reversedArray.count;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0: return index < ((kotlin.enums.EnumEntries) source).size();
            case 1: return index < ((Object[]) source).length;
            case 2: return index < ((AppSet) source).items.size();
            // The reverse kind is done once index reaches zero; built through the two-argument
            // constructor, index starts at zero, so such an iterator yields nothing.
            case 3: return index > 0;
            case 4: return index < ((SortedList) source).size();
            case 5: return index < ((byte[]) source).length;
            case 6: return index < ((int[]) source).length;
            case 7: return index < ((long[]) source).length;
            case 8: return index < ((short[]) source).length;
            default: return index < ((ViewGroup) source).getChildCount();
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return ((kotlin.enums.EnumEntries) source).get(index++);
            case 1:
                // index++ has already advanced when the access throws, so the catch undoes it and
                // a failed next leaves the position unchanged; for example, with length 2, index
                // goes from 2 to 3 and back to 2.
                try {
                    return ((Object[]) source)[index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            case 2:
                // There is no bounds check here, so past the end the failure comes from the item
                // list's own get.
                return ((AppSet) source).items.get(index++);
            case 3:
                // With count 3, index runs 3, 2, 1, reading items[0], items[1] and items[2] in
                // that order.
                return ((ReversedArray) source).items[((ReversedArray) source).count - index--];
            case 4:
                if (index >= ((SortedList) source).size()) {
                    throw new NoSuchElementException();
                }
                return ((SortedList) source).get(index++);
            case 5:
                // Each primitive kind copies the position first and throws with that index as the
                // message when it is past the end; only then does it advance and box the value.
                int pos_byte = index;
                byte[] data_byte = (byte[]) source;
                if (pos_byte >= data_byte.length) throw new NoSuchElementException(String.valueOf(index));
                index++;
                return new ByteBox(data_byte[pos_byte]);
            case 6:
                int pos_int = index;
                int[] data_int = (int[]) source;
                if (pos_int >= data_int.length) throw new NoSuchElementException(String.valueOf(index));
                index++;
                return Integer.valueOf(data_int[pos_int]);
            case 7:
                int pos_long = index;
                long[] data_long = (long[]) source;
                if (pos_long >= data_long.length) throw new NoSuchElementException(String.valueOf(index));
                index++;
                return new LongBox(data_long[pos_long]);
            case 8:
                int pos_short = index;
                short[] data_short = (short[]) source;
                if (pos_short >= data_short.length) throw new NoSuchElementException(String.valueOf(index));
                index++;
                return new UnsignedShort(data_short[pos_short]);
            default:
                // The position advances before the child is fetched, so a missing child still uses
                // up the index before IndexOutOfBoundsException is thrown.
                int position = index;
                index = position + 1;
                View childAt = ((ViewGroup) source).getChildAt(position);
                if (childAt != null) {
                    return childAt;
                }
                throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                AppSet appSet = (AppSet) source;
                // Removes the element returned by the last next(), found at index - 1, then steps
                // index back so the following next() reads that same slot again.
                appSet.remove(appSet.items.get(index - 1));
                index--;
                break;
            case 3: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 6: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 7: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 8: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                ((ViewGroup) this.source).removeViewAt(--this.index);
                break;
        }
    }
}
