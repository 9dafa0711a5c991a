/*
 * Presents an EntryMap as a live Set whose behaviour depends on kind. A kind of 0 makes it a set
 * of the map's entries, and any other value makes it a set of the map's keys. Membership and
 * removal both go through the map's findNode0 lookup, and removals call removeNode0 on the map, so
 * changes made through this view show up in the map. Size and clear delegate to the map in the
 * same way for either kind, while iteration hands the map and a mode of 0 or 1 to NodeIterator.
 */
package app.launcher;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapViewSet2 extends AbstractSet {
   public final int kind;
   public final EntryMap map;

   public MapViewSet2(EntryMap map, int kind) {
      super();
      this.kind = kind;
      this.map = map;
   }

   @Override
   public final void clear() {
      switch (this.kind) {
         case 0:
            this.map.clear();
            return;
         default:
            this.map.clear();
      }
   }

   @Override
   public final boolean contains(Object object) {
      // For the entry view, an object counts as present only if it is a Map.Entry whose non-null
      // key finds a node and whose value equals that node's value, with null matching null. A key
      // of the wrong type raises ClassCastException in the lookup, which is treated as absent.
      switch (this.kind) {
         case 0:
            if (object instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry)object;
               Object key = entry.getKey();
               MapNode found = null;
               MapNode node;
               if (key != null) {
                  try {
                     node = this.map.findNode0(key, false);
                  } catch (ClassCastException e) {
                     node = null;
                  }
               } else {
                  node = null;
               }

               if (node != null) {
                  Object nodeValue = node.nodeValue;
                  Object value = entry.getValue();
                  if (nodeValue == value || nodeValue != null && nodeValue.equals(value)) {
                     found = node;
                  }
               }

               return found != null;
            }

            return false;
         default:
            return this.map.containsKey(object);
      }
   }

   @Override
   public final Iterator iterator() {
      switch (this.kind) {
         case 0:
            return new NodeIterator(this.map, 0);
         default:
            return new NodeIterator(this.map, 1);
      }
   }

   @Override
   public final boolean remove(Object object) {
      // Entry removal first repeats the contains test. So an entry (k, v) against a map holding k
      // mapped to a different w returns false and leaves k in the map.
      switch (this.kind) {
         case 0:
            if (object instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry)object;
               Object key = entry.getKey();
               MapNode found = null;
               MapNode node;
               if (key != null) {
                  try {
                     node = this.map.findNode0(key, false);
                  } catch (ClassCastException e) {
                     node = null;
                  }
               } else {
                  node = null;
               }

               if (node != null) {
                  Object nodeValue = node.nodeValue;
                  Object value = entry.getValue();
                  if (nodeValue == value || nodeValue != null && nodeValue.equals(value)) {
                     found = node;
                  }
               }

               if (found != null) {
                  this.map.removeNode0(found, true);
                  return true;
               }
            }

            return false;
         default:
            // Key removal skips the lookup for a null key, so null is reported as not removed.
            MapNode keyNode = null;
            if (object != null) {
               try {
                  keyNode = this.map.findNode0(object, false);
               } catch (ClassCastException e) {
                  // a key of an incompatible type is simply not present
               }
            }

            if (keyNode != null) {
               this.map.removeNode0(keyNode, true);
               return true;
            } else {
               return false;
            }
      }
   }

   @Override
   public final int size() {
      switch (this.kind) {
         case 0:
            return this.map.size;
         default:
            return this.map.size;
      }
   }
}
