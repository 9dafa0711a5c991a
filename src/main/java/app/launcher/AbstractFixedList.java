package app.launcher;

import java.util.AbstractList;

/** Base of the app's fixed-size read-only lists (java.util.AbstractList), built with its starting modification count. */
public abstract class AbstractFixedList extends AbstractList {
    protected AbstractFixedList(int modCount) {
        this.modCount = modCount;
    }
}
