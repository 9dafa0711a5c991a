/*
 * Exposes a map's entries as an immutable set view. Membership is answered by looking the entry's
 * key up in the map, and elements are listed through an EntrySetList built over this set.
 * Iteration and bulk copying both go through asList(), and size is the count passed to the
 * constructor.
 */
package app.launcher;

import java.util.Map;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

public final class ImmutableEntrySet extends ImmutableSet {
   public final transient ImmutableMap map;
   public final transient Object[] entries;
   public final transient int size;

   public ImmutableEntrySet(ImmutableMap map, Object[] entries, int size) {
      this.map = map;
      this.entries = entries;
      this.size = size;
   }

   @Override
   public final boolean contains(Object target) {
      // Only Map.Entry objects can match, and an entry with a null value is never contained
      // because the value must be non-null and equal the map's value for its key.
      if(target instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)target;
         Object key = entry.getKey();
         Object value = entry.getValue();
         if(value != null && value.equals(this.map.get(key))) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final Segments createList() {
      return new EntrySetList(this);
   }

   @Override
   public final boolean isView() {
      return true;
   }

   @Override
   public final int copyInto(int offset, Object[] target) {
      return this.asList().copyInto(offset, target);
   }

   @Override
   public final BufferedIterator iterator() {
      return this.asList().listIterator(0);
   }

   @Override
   public final int size() {
      return this.size;
   }
}
