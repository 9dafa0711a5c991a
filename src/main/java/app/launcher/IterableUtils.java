package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import b.CommonUtils;

/**
 * Utility functions for ItemCollection.
 */
public abstract class IterableUtils extends IterableBase {

  /**
   * Joins the elements of ItemCollection into a single String, separated by the
   * given separator String.
   *
   * For each item in the ItemCollection, the ItemCollection's item value is
   * evaluated and appended to the joined string.
   *
   * @param cl ItemCollection
   * @param separator A String that separates the items.
   */
  static public String joinToString(ItemCollection cl, String separator) {
    // Prefix and postfix are empty, so the result holds only the items and separators.
    String prefix = "";
    String postfix = "";

    StringBuilder result = new StringBuilder();
    result.append(prefix);
    int count = 0;
    for (Iterator iterator = cl.iterator(); iterator.hasNext();) {
      Object item = iterator.next();
      // A separator goes before every item but the first, so one item gives no separator and an
      // empty collection gives an empty string.
      if (++count > 1) result.append(separator);

      CommonUtils.appendWithTransform(result, item, null);
    }
    result.append(postfix);

    return result.toString();
  }

  /**
   * Applies the callback through a TransformSource and wraps the result in a BufferedCollection.
   */
  static public BufferedCollection buffer(ItemCollection itemCollection, Callback size) {
    return new BufferedCollection(
        new TransformSource(5, itemCollection, size),
        false,
        new IntTag(9));
  }

  static public ItemCollection take(
      ItemCollection collection,
      int size)
  {
    // Negative counts throw; zero returns the shared empty collection without touching the source.
    if (size < 0) {
      throw new IllegalArgumentException("Requested element count " + size + " is less than zero.");
    }

    if (size == 0) {
      return new SwitchIterable(0, EmptyLists.INSTANCE);
    }

    // Indexed collections do their own take; others are wrapped lazily.
    if (collection instanceof IndexedCollection) {
      return ((IndexedCollection) collection).take(size);
    } else {
      return new SlicedIterable(collection, 0, size);
    }
  }


  static public BufferedCollection filterWith(ItemCollection itemCollection, Callback predicate) {
    // The true flag makes this keep the items for which the predicate holds.
    return new BufferedCollection(itemCollection, true, predicate);
  }

  /** Same as filterWith, for the usage tasks: keeps the items the predicate holds for. */
  static public BufferedCollection filter(ItemCollection itemCollection, Callback predicate) {
    return filterWith(itemCollection, predicate);
  }

  /** Wraps an existing iterator in an ItemCollection. */
  static public ItemCollection fromIterator(Iterator iterator) {
    return new IteratorCollection(new SwitchIterable(1, iterator));
  }

  /**
   * Returns a List containing the elements from the given collection.
   *
   * Elements of the result List are iterated in the order they are iterated from
   * the original collection.
   */
  static public List toList(ItemCollection cl) {
    Iterator iterator = cl.iterator();

    // An empty source gives the shared empty list and a single item gives a singleton list; only
    // two or more items make a new ArrayList.
    if (!iterator.hasNext()) {
      return EmptyLists.owner;
    }

    Object first = iterator.next();

    if (!iterator.hasNext()) {
      return Collections.singletonList(
        first);
    }

    ArrayList list = new ArrayList();
    list.add(first);
    while (iterator.hasNext()) {
      list.add(iterator.next());
    }

    return list;
  }

  /** The sequence's items, in order, in a new list. */
  static final public ArrayList toArrayList(kotlin.sequences.Sequence sequence) {
    ArrayList arrayList = new ArrayList();
    Iterator iterator = sequence.iterator();
    while (iterator.hasNext()) {
      arrayList.add(iterator.next());
    }
    return arrayList;
  }

  /** The collection's items, in the order its iterator gives them, in a new list. */
  static final public ArrayList toArrayList(ItemCollection items) {
    ArrayList arrayList = new ArrayList();
    Iterator iterator = items.iterator();
    while (iterator.hasNext()) {
      arrayList.add(iterator.next());
    }
    return arrayList;
  }

  static final public ArrayList toArrayList(BufferedCollection q) {
    ArrayList arrayList = new ArrayList();
    // Walks the buffered collection through its own iterator into a new list.
    BufferedIterator iterator = new BufferedIterator(q);
    while (iterator.hasNext()) {
      arrayList.add(iterator.next());
    }
    return arrayList;
  }

}
