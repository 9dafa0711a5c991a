/*
 * Iterator with two modes, chosen by the constructor. Mode 0 produces a sequence: the first value
 * comes from a Provider, and each later value comes from a Function1 applied to the previous one,
 * until a null ends it. Mode 1 walks an underlying iterator, skips the first offset elements, and
 * stops once limit elements have been consumed.
 */
package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SlicedIterator implements Iterator, Marker2 {

    // 0: generated from a TransformSource, 1: slice of a SlicedIterable
    public final int variant;
    public final ItemCollection source;
    /**
     * In mode 0 this holds the last generated value; in mode 1 it holds the underlying iterator.
     */
    public Object current;
    /**
     * In mode 0: -2 before the seed is fetched, -1 after next consumed a value, 0 once the
     * sequence ended, and 1 when current holds an unread value. In mode 1 it counts the source
     * elements consumed.
     */
    public int position;

    public SlicedIterator(SlicedIterable iterable) {
            super();
            this.variant = 1;
            source = iterable;
            current = iterable.iterable.iterator();
        }

    public SlicedIterator(TransformSource transformSource) {
            super();
            this.variant = 0;
            source = transformSource;
            // Starting at -2 makes the first computeNext call ask the Provider rather than the
            // transformer.
            this.position = -2;
        }

    @Override
    public final boolean hasNext() {
        switch (this.variant) {
            case 0 -> {
                if (this.position < 0) {
                    computeNext();
                }
                return this.position == 1;
            }
            default -> {
                SlicedIterable SlicedIterable = (SlicedIterable) this.source;
                Iterator it = (Iterator) this.current;
                while (true) {
                    boolean z = false;
                    // Skipping happens here too, so hasNext alone advances past the offset. For
                    // example, with offset 2, limit 5 and source [a,b,c,d,e,f], the iterator
                    // yields c, d and e.
                    if (this.position < SlicedIterable.offset && it.hasNext()) {
                        it.next();
                        this.position++;
                    } else {
                        if (this.position < SlicedIterable.limit && it.hasNext()) {
                            z = true;
                        }
                        return z;
                    }
                }
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.variant) {
            case 0 -> {
                if (this.position < 0) {
                    computeNext();
                }
                if (this.position == 0) {
                    throw new NoSuchElementException();
                }
                Object obj = this.current;
                // Marking -1 makes the next hasNext or next derive a new value from the one just
                // returned.
                this.position = -1;
                return obj;
            }
            default -> {
                SlicedIterable SlicedIterable = (SlicedIterable) this.source;
                Iterator it = (Iterator) this.current;
                while (true) {
                    int i2 = this.position;
                    int i3 = SlicedIterable.offset;
                    if (i2 >= i3 || !it.hasNext()) {
                        break;
                    }
                    it.next();
                    this.position++;
                }
                int i4 = this.position;
                // limit is compared against the absolute count of consumed elements, not the count
                // taken after the offset.
                if (i4 >= SlicedIterable.limit) {
                    throw new NoSuchElementException();
                }
                this.position = i4 + 1;
                return it.next();
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.variant) {
            case 0 -> {
                // Both modes are read-only.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default -> {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }

    public void computeNext() {
        TransformSource TransformSource = (TransformSource) this.source;
        Object obj = this.current;
        if (this.position == -2) {
            Provider Provider = (Provider) TransformSource.primary;
            obj = Provider.get();
        } else {
            kotlin.jvm.functions.Function1 Transformer = (kotlin.jvm.functions.Function1) TransformSource.secondary;
            obj = Transformer.invoke(obj);
        }
        this.current = obj;
        // Once this reaches 0, computeNext is not called again, because callers only compute while
        // position is negative.
        this.position = obj == null ? 0 : 1;
    }
}
