/*
 * An ItemCollection whose iteration behaviour is picked by an integer type. The primary and
 * secondary fields hold inputs whose meaning depends on that type. Type 1 maps primary's items
 * through secondary, and type 4 sorts primary's items with secondary. Types 0, 2, 3 and any other
 * value wrap this object in a dedicated iterator. The second constructor fixes type 2.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public final class TransformSource implements ItemCollection {
 
  public final int type;
  public final Object primary, secondary;

  public TransformSource(int type, Object primary, Object secondary) {
    this.type = type;
    this.primary = primary;
    this.secondary = secondary;
  }

  public TransformSource(SwitchIterable items, DispatchFunction2 comparator) {
    this.type = 2;
    // The value is unused; the read only loads the class.
    int i = Constants.DEFAULT;
    this.primary = items;
    this.secondary = comparator;
  }

  @Override public final Iterator iterator() {
    Iterator indexed;
    switch (type) {
      case 0:
        indexed = new ChainedIterator(this);
        break;
      case 1:
        ItemCollection source = (ItemCollection) primary;
        // Primary must be an ItemCollection and secondary a LauncherAction, otherwise the casts
        // throw ClassCastException; each item read from primary is passed to secondary's invoke.
        indexed = new TransformingIterator(new ItemIterator(source)) { @Override public Object transform(Object from) { return ((LauncherAction) secondary).invoke(from); } };
        break;
      case 2:
        indexed = new ItemIterator(this);
        break;
      case 3:
        indexed = new SlicedIterator(this);
        break;
      case 4:
        // Primary is collected into an ArrayList and sorted with secondary as a Comparator before
        // iteration starts.
        ArrayList list = IterableUtils.toArrayList((ItemCollection) primary);
        ListSorter.sort(list, (Comparator) secondary);
        indexed = list.iterator();
        break;
      // Any type outside 0 to 4, including negative values, falls through to this iterator.
      default:
        indexed = new ViewHierarchyIterator(this);
    }
    return indexed;
  }
}
