package app.launcher;

import java.util.Iterator;

/**
 * An immutable set that checks membership through {@link #map} and takes its elements,
 * in order, from {@link #entries}.
 */
public final class MapEntrySetView extends ImmutableSetBase {

  public final transient ImmutableHashMap map;
  public final transient InterleavedImmutableList entries;

  public MapEntrySetView(ImmutableHashMap map, InterleavedImmutableList entries) {
    this.map = map;
    this.entries = entries;
  }

  @Override
  public final ImmutableListBase asList() {
    return entries;
  }

  @Override
  public final boolean contains(Object object) {
    // An element the map resolves to null counts as absent.
    return map.get(object) != null;
  }

  @Override
  public final int size() {
    return map.size;
  }

  @Override
  public final Iterator iterator() {
    return entries.listIterator(0);
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
    return entries.copyIntoArray(dst);
  }
}
