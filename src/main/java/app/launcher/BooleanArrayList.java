/*
 * Growable boolean array in which size counts the slots in use and values is backing storage that
 * may be longer.
 */
package app.launcher;

import java.util.Arrays;

public final class BooleanArrayList extends BuilderSupport {
   public int size;
   public boolean[] values;

   @Override
   public final int getSize()
   {
      return this.size;
   }

   @Override
   public final void ensureCapacity(int minCapacity)
   {
      if (this.values.length >= minCapacity) {
         return;
      }

      // For example, length 4 and minCapacity 5 give 8, while minCapacity 20 gives 20. From length
      // 0, doubling stays 0, so minCapacity is used.
      int newCapacity = this.values.length;

      // grow to at least twice the current length
      newCapacity *= 2;

      if (minCapacity >= newCapacity) {
         newCapacity = minCapacity;
      }

      this.values = Arrays.copyOf(this.values, newCapacity);
   }

   @Override
   public final Object build()
   {
      // The copy is trimmed to size, so unused spare capacity is left out.
      return Arrays.copyOf(this.values, this.size);
   }
}
