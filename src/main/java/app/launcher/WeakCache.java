package app.launcher;

import j$.util.DesugarCollections;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakCache {
    public static final Map weakCache;

    static {
        Map map = new WeakHashMap();
        // Keys are held weakly; single calls are synchronized, but iteration must lock the map
        // itself.
        weakCache = DesugarCollections.synchronizedMap(map);
    }
}
