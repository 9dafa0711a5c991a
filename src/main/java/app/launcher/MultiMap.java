package app.launcher;

import java.util.HashMap;
import java.util.Map;

/**
 * Keys mapped to collections of values; size counts the values over all keys, and a key whose last
 * value goes is dropped (FlatMapIterator keeps both in step when it removes).
 */
public class MultiMap {
    public final Map map;
    public int size;

    public MultiMap() {
        this.map = new HashMap();
    }
}
