package app.launcher;

import androidx.collection.SimpleArrayMap;

/**
 * androidx's SimpleArrayMap (a compact key-value map), under the name its users give it.
 */
public class OverrideMap extends SimpleArrayMap {
    public OverrideMap(int capacity) {
        super(capacity);
    }
}
