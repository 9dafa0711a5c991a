/*
 * Holds an ordered list of JSON values and lets a one-element list stand in for its single value.
 * Each scalar getter delegates to that element and throws IllegalStateException when the list is
 * empty or has two or more values. Equality and hash come from the list, so composites with equal
 * elements in the same order are equal.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeElement extends JsonValue implements Iterable {
   public final ArrayList elements = new ArrayList();

   @Override
   public final String getString() {
      if (this.elements.size() != 1) {
         throw new IllegalStateException();
      }
      return ((JsonValue) this.elements.get(0)).getString();
   }

   @Override
   public final boolean getBoolean() {
      if (this.elements.size() != 1) {
         throw new IllegalStateException();
      }
      return ((JsonValue) this.elements.get(0)).getBoolean();
   }

   @Override
   public final long getLong() {
      if (this.elements.size() != 1) {
         throw new IllegalStateException();
      }
      return ((JsonValue) this.elements.get(0)).getLong();
   }

   @Override
   public final int getInt() {
      if (this.elements.size() != 1) {
         throw new IllegalStateException();
      }
      return ((JsonValue) this.elements.get(0)).getInt();
   }

   @Override
   public final boolean equals(Object o) {
      return o == this || o instanceof CompositeElement && ((CompositeElement) o).elements.equals(this.elements);
   }

   @Override
   public final int hashCode() {
      return this.elements.hashCode();
   }

   @Override
   public final Iterator iterator() {
      // The list's own iterator is returned, so calling its remove changes elements.
      return this.elements.iterator();
   }
}
