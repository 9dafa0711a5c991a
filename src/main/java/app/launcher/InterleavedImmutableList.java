/*
 * A read-only list view that reads count elements from a shared array, taking every second slot.
 */
package app.launcher;

import java.util.Objects;

public final class InterleavedImmutableList extends ImmutableListBase {
  public final transient int offset;

  public final transient Object[] elements;
  public final transient int count;

  public InterleavedImmutableList(Object[] elements, int offset, int count) {
    this.elements = elements;
    this.offset = offset;
    this.count = count;
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }

  // Elements sit at every second slot of the backing array, starting at offset.
  @Override
  public final Object get(int index) {
    ParcelWriter.checkIndex(index, count);
    // For example, offset 1 and index 2 read slot 5. A null slot throws rather than being
    // returned.
    return Objects.requireNonNull(elements[index + index + offset]);
  }

  @Override
  public final int size() {
    return count;
  }
}
