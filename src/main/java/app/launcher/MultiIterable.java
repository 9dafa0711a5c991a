/*
 * Holds one value and a kind code, and builds a fresh iterator over that value on each iterator
 * call.
 */
package app.launcher;

import java.util.Iterator;

public final class MultiIterable implements Iterable, Marker2 {
    public final int kind;
    public final Object value;

    public MultiIterable(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Kind 0 expects an Object[], 1 a Provider yielding an Iterator, 2 a TransformSource and
        // any other kind a ReversedArray; a value of the wrong type throws ClassCastException
        // here.
        switch (this.kind) {
            case 0:
                return new MultiIterator(1, (Object[]) this.value);
            case 1:
                return new MappedIterator((Iterator) ((Provider) this.value).provide());
            case 2:
                return new TransformIterator((TransformSource) this.value);
            default:
                return new MultiIterator((ReversedArray) this.value);
        }
    }
}
