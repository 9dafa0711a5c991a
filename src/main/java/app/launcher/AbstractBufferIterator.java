/*
 * Walks the entries of an IconMap with a cursor, and reuses its untyped source field and int
 * fields for other jobs depending on the method. For iteration, cursor is the next index,
 * lastReturned is the index last handed out (-1 when none) and expectedModCount is a snapshot of
 * the map's modCount. readShortAt reads source as a ByteBuffer, and setTagValueCompat reads it as
 * a Class; subclasses supply the tag read, write and comparison.
 */
package app.launcher;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class AbstractBufferIterator {
    public Object source;

    public int cursor;

    public int lastReturned;

    public int expectedModCount;

    public AbstractBufferIterator() {
        // The first instance creates the shared IteratorPool with argument 3, and every later
        // instance reuses it.
        if (IteratorPool.pool == null) {
            IteratorPool.pool = new IteratorPool(3);
        }
    }

    public void skipInvalidEntries() {
        // Skips entries whose links value is negative and stops at size; links {-1, -1, 4} moves
        // cursor from 0 to 2.
        while (this.cursor < ((IconMap) this.source).size && ((IconMap) this.source).links[this.cursor] < 0) {
            this.cursor++;
        }
    }

    public abstract Object getTagValue(View view);

    public boolean hasNext() {
        return this.cursor < ((IconMap) this.source).size;
    }

    public abstract boolean isTagValueEqual(Object obj, Object obj2);

    public void remove() {
        IconMap source = (IconMap) this.source;
        checkForComodification();
        // Only one remove is allowed per returned element. Resetting lastReturned to -1 makes a
        // repeat call throw, and copying modCount back keeps this iterator's own removal from
        // failing the next check.
        if (this.lastReturned != -1) {
            source.prepareRemove();
            source.removeAt(this.lastReturned);
            this.lastReturned = -1;
            this.expectedModCount = source.modCount;
            return;
        }
        throw new IllegalStateException("Call next() before removing element from the iterator.".toString());
    }

    public int readShortAt(int offset) {
        // Here lastReturned is a base and expectedModCount a limit: with base 8 and limit 4,
        // offset 2 reads bytes 10 and 11, while offset 4 returns 0.
        if (offset < this.expectedModCount) {
            return ((ByteBuffer) this.source).getShort(this.lastReturned + offset);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((IconMap) this.source).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void setTagValueCompat(View view, Object value) {
        Object tagValue;
        // lastReturned acts as a minimum SDK level. Below it, the value lives in the view's tag
        // under key cursor, and it counts only if it is an instance of the source class.
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            setTagValueInternal(view, value);
            return;
        }
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            tagValue = getTagValue(view);
        } else {
            Object tag = view.getTag(this.cursor);
            tagValue = !((Class) this.source).isInstance(tag) ? null : tag;
        }
        // When isTagValueEqual returns true, an AccessibilityDelegateCompat is installed first
        // (the existing one is reused or wrapped, or a new one is made), then the tag is written
        // and flags are set from expectedModCount.
        if (isTagValueEqual(tagValue, value)) {
            View.AccessibilityDelegate delegate = ViewTinter.getDelegate(view);
            androidx.core.view.AccessibilityDelegateCompat delegateCompat = null;
            if (delegate != null) {
                if (ViewTinter.isCompatAdapter(delegate)) {
                    delegateCompat = androidx.core.view.ViewCompat.getAccessibilityDelegate(view);
                } else {
                    delegateCompat = new androidx.core.view.AccessibilityDelegateCompat(delegate);
                }
            }
            if (delegateCompat == null) {
                delegateCompat = new androidx.core.view.AccessibilityDelegateCompat();
            }
            androidx.core.view.ViewCompat.setAccessibilityDelegate(view, delegateCompat);
            view.setTag(this.cursor, value);
            ViewTinter.setFlags(view, this.expectedModCount);
        }
    }

    public abstract void setTagValueInternal(View view, Object value);

    public AbstractBufferIterator(int i) {
    }
}
