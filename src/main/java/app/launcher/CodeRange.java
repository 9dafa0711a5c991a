/*
 * An integer range whose equality and hash ignore step and treat every empty range, where first is
 * greater than last, as one value.
 */
package app.launcher;

public final class CodeRange extends RangeBase {
   public static final CodeRange EMPTY = new CodeRange(1, 0, 1);

   /** The range companion's instance as readers that only load the class name it (the empty range). */
   public static final CodeRange DEFAULT = EMPTY;

   public CodeRange(int first, int last, int step) {
      super(first, last, step);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof CodeRange) {
         // Bounds are compared only when at least one side is non-empty, so CodeRange(5, 2, 1)
         // equals EMPTY.
         if (!this.isEmpty() || !((CodeRange) other).isEmpty()) {
            CodeRange that = (CodeRange) other;
            if (this.first != that.first || this.last != that.last) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Returning -1 for every empty range keeps hashes consistent with equals; CodeRange(1, 3, 1)
      // hashes to 1*31+3 = 34.
      return this.isEmpty() ? -1 : (this.first * 31 + this.last);
   }

   @Override
   public final boolean isEmpty() {
      return this.first > this.last;
   }

   @Override
   public final String toString() {
      return this.first + ".." + this.last;
   }
}
