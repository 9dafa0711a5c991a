/*
 * An optional that holds a value: get returns it, isPresent is always true, and equality, hashing
 * and text all follow the wrapped value.
 */
package app.launcher;

public final class Present extends OverrideSource {
   public final Object value;

   public Present(Object value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if(other instanceof Present) {
         // Two Present objects are equal when their values are equal; the value must be non-null
         // or this call throws.
         equal = this.value.equals(((Present)other).value);
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final Object get() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      return 1502476572 + this.value.hashCode();
   }

   @Override
   public final boolean isPresent() {
      return true;
   }

   @Override
   public final String toString() {
      return "Optional.of(" + this.value + ")";
   }
}
