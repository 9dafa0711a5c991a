package app.launcher;

import android.view.View;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over an IconMap's live slots (kind 2: the values, as MapValuesCollection hands it out).
 * Removed slots are skipped; a change to the map not made through this iterator fails the next
 * call with ConcurrentModificationException.
 */
public final class MapIterator extends AbstractBufferIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final int kind;

    public MapIterator(IconMap map, int kind) {
        super(0);
        this.kind = kind;
        this.source = map;
        this.cursor = 0;
        this.lastReturned = -1;
        this.expectedModCount = map.modCount;
        skipInvalidEntries();
    }

    @Override
    public final Object next() {
        checkForComodification();
        IconMap map = (IconMap) this.source;
        if (this.cursor >= map.size) {
            throw new NoSuchElementException();
        }
        this.lastReturned = this.cursor++;
        Object value = map.valueSlots[this.lastReturned];
        skipInvalidEntries();
        return value;
    }

    // The view-tag members of the shared base do not apply to a map iterator.
    @Override
    public final Object getTagValue(View view) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isTagValueEqual(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setTagValueInternal(View view, Object value) {
        throw new UnsupportedOperationException();
    }
}
