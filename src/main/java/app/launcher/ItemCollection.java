package app.launcher;

import java.util.Iterator;

/**
 * Collection of items that supports iteration.
 */
public interface ItemCollection {
    /**
     * Returns an iterator over the elements of this object.
     */
    public Iterator iterator();
}
