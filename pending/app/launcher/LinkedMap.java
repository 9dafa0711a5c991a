/*
 * A BaseStore whose entries sit in the inherited LinkedHashMap; constructors copy another store's
 * entries, and putValue and get act on that map directly.
 */
package app.launcher;

import java.util.LinkedHashMap;

public final class LinkedMap extends BaseStore {
    /**
     * The int argument is unused; the new store copies whatever entries Defaults.EMPTY holds.
     */
    public LinkedMap(final int ignored) {
        this(Defaults.EMPTY);
    }

    public LinkedMap(final BaseStore other) {
        super();
        LinkedHashMap source = other.map;
        this.map.putAll(source);
    }

    public final void putValue(final Key key, final Object value) {
        this.map.put(key, value);
    }

    @Override
    public final Object get(final Key key) {
        return this.map.get(key);
    }
}
