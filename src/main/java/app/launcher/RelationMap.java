package app.launcher;

import androidx.collection.LongSparseArray;

/**
 * androidx's LongSparseArray (long keys to values, kept sorted by key), which the
 * database relation loaders use for their key-to-row maps.
 */
public class RelationMap extends LongSparseArray {
    public RelationMap() {
        super();
    }

    public RelationMap(int initialCapacity) {
        super(initialCapacity);
    }
}
