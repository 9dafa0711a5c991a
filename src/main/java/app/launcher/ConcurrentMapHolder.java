/*
 * Holds one concurrent map, created with initial capacity 16 unless the argument is 1.
 */
package app.launcher;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolder {
    public final ConcurrentHashMap cache;

    public ConcurrentMapHolder(int i) {
        if (i != 1) {
            this.cache = new ConcurrentHashMap(16);
        } else {
            this.cache = new ConcurrentHashMap();
        }
    }
}
