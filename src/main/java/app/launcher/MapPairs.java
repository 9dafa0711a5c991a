package app.launcher;

import java.util.Map;

/** Puts two entries into a map in one step, the first before the second. */
public final class MapPairs {

    private MapPairs() {
    }

    public static void putTwo(Object firstValue, Map map, Object firstKey, Object secondValue, Object secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static void putTwoBoxed(Map map, Object firstKey, Object firstValue, Object secondValue, Object secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }
}
