/*
 * Absent optional value: isPresent is false, get throws IllegalStateException, and equality is by
 * reference.
 */
package app.launcher;

public final class NoOverrides extends OverrideSource {

   public static final NoOverrides INSTANCE = new NoOverrides();


   @Override
   public final boolean equals(Object object) {
      return object == this;
   }

   @Override
   public final Object get() {
      throw new IllegalStateException("Optional.get() cannot be called on an absent value");
   }

   @Override
   public final int hashCode() {
      // A fixed hash keeps equal objects, which are the same reference, hashing alike.
      return 2040732332;
   }

   @Override
   public final boolean isPresent() {
      return false;
   }

   @Override
   public final String toString() {
      return "Optional.absent()";
   }
}
