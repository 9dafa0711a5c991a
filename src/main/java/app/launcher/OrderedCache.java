/*
 * Insertion-ordered linked map with a HashMap from key to node, so getNode is a hash lookup
 * instead of a walk through the list.
 */
package app.launcher;

import java.util.HashMap;

public final class OrderedCache extends LinkedEntryMap {
   public final HashMap index;

   public OrderedCache() {
      this.index = new HashMap();
   }

   @Override
   public final Object put(Object key, Object value) {
      // An existing key keeps its old value: put returns that value without replacing it.
      LinkedNode node = this.getNode(key);
      Object result;
      if (node != null) {
         result = node.value;
      } else {
         node = new LinkedNode(key, value);
         ++this.size;
         LinkedNode last = this.head;
         // In an empty list the first node becomes both owner and head; later nodes are linked
         // after head, which then moves to them.
         if (last == null) {
            this.owner = node;
            this.head = node;
         } else {
            last.next = node;
            node.prev = last;
            this.head = node;
         }

         this.index.put(key, node);
         result = null;
      }

      return result;
   }

   @Override
   public final Object remove(Object key) {
      Object removed = super.remove(key);
      this.index.remove(key);
      return removed;
   }

   @Override
   public final LinkedNode getNode(Object key) {
      return (LinkedNode)this.index.get(key);
   }
}
