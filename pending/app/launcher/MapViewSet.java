/*
 * Presents a map as a Set whose behaviour is chosen by kind: 0 wraps an IndexedMap, 1 a
 * ComparableKeyMap, and 2 a HashedKeyMap. For kinds 1 and 2, elements are Map.Entry objects: add,
 * contains and remove turn each entry into a key lookup plus a value comparison on the wrapped
 * map. Kind 0, and any kind other than 1 or 2, falls back to the AbstractSet defaults, which work
 * through iterator().
 */
package app.launcher;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** Set view over one of three map types, selected by kind. */
public class MapViewSet extends AbstractSet {
  public final int kind;
  public final Map map;

  public MapViewSet(int kind, Map map) {
    this.kind = kind;
    this.map = map;
  }

  @Override
  public final int size() {
    // Any kind other than 0 or 1 is read as a HashedKeyMap here and in iterator(), even though the
    // mutators treat only exactly 2 that way.
    switch (kind) {
      case 0: return ((IndexedMap)map).size;
      case 1: return ((ComparableKeyMap)map).size();
      default: return ((HashedKeyMap)map).size();
    }
  }

  @Override
  public Iterator iterator() {
    switch (kind) {
      case 0: return new CountedMapIterator((IndexedMap)map);
      case 1: return new MapEntryIterator((ComparableKeyMap)map);
      default: return new MapEntryIterator((HashedKeyMap)map);
    }
  }

  @Override
  public boolean add(Object obj) {
    switch (kind) {
      case 1:
        {
          Map.Entry entry = (Map.Entry)obj;
          // An entry counts as present only when both key and value match. For example, with
          // {a=1}, add(a=2) misses, so put replaces the value and the method returns true while
          // the size stays 1.
          if (!contains(entry)) {
            ((ComparableKeyMap)map).put((Comparable)entry.getKey(), entry.getValue());
            return true;
          }
          return false;
        }
      case 2:
        {
          Map.Entry entry = (Map.Entry)obj;
          if (!contains(entry)) {
            ((HashedKeyMap)map).put((Comparable)entry.getKey(), entry.getValue());
            return true;
          }
          return false;
        }
      default: return super.add(obj);
    }
  }

  @Override
  public void clear() {
    switch (kind) {
      case 1:
        ((ComparableKeyMap)map).clear();
        break;

      case 2:
        ((HashedKeyMap)map).clear();
        break;

      // For kind 0, AbstractSet.clear removes elements one by one through the iterator.
      default: super.clear(); break;
    }
  }

  @Override
  public boolean contains(Object obj) {
    switch (kind) {
      case 1:
        {
          Map.Entry entry = (Map.Entry)obj;
          Object value = ((ComparableKeyMap)map).get(entry.getKey());
          Object ev = entry.getValue();
          // Equal when both values are the same reference, including both null, or equals holds;
          // an absent key does not match an entry with a null value.
          if (value == null && !map.containsKey(entry.getKey())) return false;
          return value == ev || (value != null && value.equals(ev));
        }
      case 2:
        {
          Map.Entry entry = (Map.Entry)obj;
          Object value = ((HashedKeyMap)map).get(entry.getKey());
          Object ev = entry.getValue();
          if (value == null && !map.containsKey(entry.getKey())) return false;
          return value == ev || (value != null && value.equals(ev));
        }
      default: return super.contains(obj);
    }
  }

  @Override
  public boolean remove(Object obj) {
    switch (kind) {
      case 1:
        {
          // The value must match as well. For example, with {a=1}, remove(a=2) returns false and
          // leaves the map unchanged.
          Map.Entry entry = (Map.Entry)obj;
          if (contains(entry)) {
            ((ComparableKeyMap)map).remove(entry.getKey());
            return true;
          }
          return false;
        }
      case 2:
        {
          Map.Entry entry = (Map.Entry)obj;
          if (contains(entry)) {
            ((HashedKeyMap)map).remove(entry.getKey());
            return true;
          }
          return false;
        }
      default: return super.remove(obj);
    }
  }
}
