/*
 * Shared map with weakly held keys, wrapped by Collections.synchronizedMap so that single calls
 * are synchronized.
 */
package app.launcher;

import java.util.Collections;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakCache {
    public static final Map weakCache;

    static {
        Map map = new WeakHashMap();
        weakCache = Collections.synchronizedMap(map);
    }
}
