package app.launcher;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Map helpers: Kotlin's map capacity, putAll of pairs and read-only copy, and the one-property
 * maps the encoder field descriptors (TimeRangeCodec) are built from.
 */
public final class MapUtils {

    private MapUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static void putAll(Map map, Pair[] pairs) {
        MapsKt.putAll(map, pairs);
    }

    /** A new HashMap holding the one entry (the property's annotation class and its value). */
    public static HashMap singleEntryMap(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** An unmodifiable copy: later changes to the source do not show through. */
    public static Map readOnlyCopy(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /** Kotlin's toMap(): a read-only copy keeping the entry order. */
    public static Map copyOf(Map map) {
        return MapsKt.toMap(map);
    }
}
