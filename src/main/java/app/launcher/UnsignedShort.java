/*
 * Wraps a short read as an unsigned value from 0 to 65535 for printing and ordering, while
 * equality and hash use the raw bits.
 */
package app.launcher;

public final class UnsignedShort implements Comparable {
   public final short value;

   public UnsignedShort(short value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.value & 0xffff);
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof UnsignedShort && this.value == ((UnsignedShort) other).value;
   }

   @Override
   public final int hashCode() {
      return this.value;
   }

   @Override
   public final int compareTo(Object other) {
      short otherValue = ((UnsignedShort) other).value;
      // Masking makes (short) -1 compare as 65535, above 1.
      return EqualityUtils.compare(this.value & 0xffff, otherValue & 0xffff);
   }
}
