package app.launcher;

import androidx.collection.SimpleArrayMap;

/**
 * androidx's SimpleArrayMap (a compact key-value map), as its users build it.
 */
public class OverrideMap extends SimpleArrayMap {
    public OverrideMap(int capacity) {
        super(capacity);
    }
}
