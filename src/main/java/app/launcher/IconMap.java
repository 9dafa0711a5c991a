package app.launcher;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * An insertion-ordered map that is filled once and then frozen with {@link #immutable()} (the
 * role of Kotlin's MapBuilder, which AppIconTable's tables are built with). Entries sit in slots
 * 0 to size - 1 in the order they were added; a removed entry keeps its slot with a negative link,
 * which iterators ({@link AbstractBufferIterator}) skip. modCount grows with every structural
 * change.
 */
public final class IconMap extends AbstractMap<Object, Object> {
    private Object[] keys = new Object[8];
    /** Per slot: the entry's value (null once removed). */
    public Object[] valueSlots = new Object[8];
    /** Per slot: 0 while the entry is present, -1 once it was removed. */
    public int[] links = new int[8];
    /** The same array as links; MapValuesCollection reads this field. */
    public int[] slotStates = links;
    /** Slots used, removed ones included. */
    public int size;
    /** The same count as size; MapValuesCollection reads this field. */
    public int length;
    public int modCount;
    private int count;
    private boolean readOnly;
    private final HashMap<Object, Integer> slotOf = new HashMap<>();

    /** Freezes the map; later writes throw. Returns this map. */
    public IconMap immutable() {
        prepareRemove();
        readOnly = true;
        return this;
    }

    /** A structural change is about to be made: throws when the map was frozen, else counts it. */
    public void incrementModCount() {
        prepareRemove();
        modCount++;
    }

    /** Throws when the map was frozen. */
    public void prepareRemove() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public void removeAt(int slot) {
        slotOf.remove(keys[slot]);
        keys[slot] = null;
        valueSlots[slot] = null;
        links[slot] = -1;
        count--;
        modCount++;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public boolean containsKey(Object key) {
        return slotOf.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        Integer slot = slotOf.get(key);
        return slot == null ? null : valueSlots[slot];
    }

    @Override
    public Object put(Object key, Object value) {
        prepareRemove();
        Integer slot = slotOf.get(key);
        if (slot != null) {
            Object old = valueSlots[slot];
            valueSlots[slot] = value;
            return old;
        }
        if (size == keys.length) {
            int capacity = size * 2;
            keys = Arrays.copyOf(keys, capacity);
            valueSlots = Arrays.copyOf(valueSlots, capacity);
            links = Arrays.copyOf(links, capacity);
            slotStates = links;
        }
        keys[size] = key;
        valueSlots[size] = value;
        links[size] = 0;
        slotOf.put(key, size);
        size++;
        length = size;
        count++;
        modCount++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        prepareRemove();
        Integer slot = slotOf.get(key);
        if (slot == null) {
            return null;
        }
        Object old = valueSlots[slot];
        removeAt(slot);
        return old;
    }

    @Override
    public void clear() {
        prepareRemove();
        for (int i = 0; i < size; i++) {
            if (links[i] >= 0) {
                removeAt(i);
            }
        }
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new AbstractSet<Map.Entry<Object, Object>>() {
            @Override
            public int size() {
                return count;
            }

            @Override
            public Iterator<Map.Entry<Object, Object>> iterator() {
                return new Iterator<Map.Entry<Object, Object>>() {
                    private int cursor = skip(0);
                    private int lastReturned = -1;
                    private int expectedModCount = modCount;

                    private int skip(int from) {
                        while (from < size && links[from] < 0) {
                            from++;
                        }
                        return from;
                    }

                    @Override
                    public boolean hasNext() {
                        return cursor < size;
                    }

                    @Override
                    public Map.Entry<Object, Object> next() {
                        if (modCount != expectedModCount) {
                            throw new ConcurrentModificationException();
                        }
                        if (cursor >= size) {
                            throw new NoSuchElementException();
                        }
                        lastReturned = cursor;
                        cursor = skip(cursor + 1);
                        final int slot = lastReturned;
                        return new AbstractMap.SimpleEntry<Object, Object>(keys[slot], valueSlots[slot]) {
                            @Override
                            public Object setValue(Object value) {
                                prepareRemove();
                                valueSlots[slot] = value;
                                return super.setValue(value);
                            }
                        };
                    }

                    @Override
                    public void remove() {
                        if (lastReturned == -1) {
                            throw new IllegalStateException("Call next() before removing element from the iterator.");
                        }
                        prepareRemove();
                        removeAt(lastReturned);
                        lastReturned = -1;
                        expectedModCount = modCount;
                    }
                };
            }
        };
    }
}
