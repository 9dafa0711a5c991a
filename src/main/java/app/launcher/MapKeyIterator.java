package app.launcher;

import java.util.Iterator;

/**
 * Mode 0 wraps any iterator and turns each String into a NamedKey; mode 1 walks a bundle's key set
 * and returns the keys as Strings.
 */
public final class MapKeyIterator implements Iterator {
   public final int mode;
   public final Iterator iterator;

   public MapKeyIterator(BundleWrapper wrapper) {
      this.mode = 1;
      this.iterator = wrapper.bundle.keySet().iterator();
   }

   @Override
   public final boolean hasNext() {
      boolean result;
      switch (this.mode) {
         case 0: {
            result = this.iterator.hasNext();
            break;
         }
         default: {
            result = this.iterator.hasNext();
         }
      }

      return result;
   }

   @Override
   public final Object next() {
      switch (this.mode) {
         case 0: {
            return new NamedKey((String) this.iterator.next());
         }
         default: {
            return (String) this.iterator.next();
         }
      }
   }

   @Override
   public void remove() {
      // The iterator is read-only, so keys cannot be removed through it.
      throw new UnsupportedOperationException("Remove not supported");
   }

   public MapKeyIterator(Iterator iterator) {
      this.mode = 0;
      this.iterator = iterator;
   }
}
