package app.launcher;

import java.util.Collection;
import java.util.Map;

/**
 * Base of a multimap kept as a map from each key to the collection of its values (Guava's
 * AbstractMapBasedMultimap). size counts all values under all keys; ListOwner views keep it in
 * step as they change, and add or remove their key in map as they fill or empty.
 */
public abstract class SortedMultimap {
    public Map map;
    public int size;

    public SortedMultimap(Map map) {
        this.map = map;
    }

    /** A new, empty collection for the values of one key. */
    public abstract Collection createCollection();
}
