/*
 * Immutable dots icon style pairing a shape with a color palette; the constructor also hands
 * AnyconsStyle.DOTS and both values as a list to DotsState, while equality and hashing use only
 * the two values.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$Shape;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

public final class DotsStyle extends DotsState {
   public static final DotsStyleCompanion Companion;
   public final AnyconsConfig$Dots$Shape shape;
   public final AnyconsConfig$Dots$ColorPalette colorPalette;

   static {
      Companion = new DotsStyleCompanion();
   }

   public DotsStyle(AnyconsConfig$Dots$Shape shape, AnyconsConfig$Dots$ColorPalette colorPalette) {
      super(AnyconsStyle.DOTS, ListFactory.create(shape, colorPalette), false, false, 16);
      this.shape = shape;
      this.colorPalette = colorPalette;
   }

   /**
    * Each set bit in mask keeps the existing value instead of the argument: bit 1 keeps shape, bit
    * 2 keeps colorPalette, so mask 3 duplicates dotsStyle and mask 0 uses both arguments.
    */
   public static DotsStyle copy(DotsStyle dotsStyle, AnyconsConfig$Dots$Shape shape, AnyconsConfig$Dots$ColorPalette colorPalette, int mask) {
      if ((mask & 1) != 0) {
         shape = dotsStyle.shape;
      }
      if ((mask & 2) != 0) {
         colorPalette = dotsStyle.colorPalette;
      }
      // Throws NullPointerException when dotsStyle is null, even if mask is 0 and no field was
      // read.
      dotsStyle.getClass();
      return new DotsStyle(shape, colorPalette);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof DotsStyle)) {
         return false;
      }
      DotsStyle that = (DotsStyle) o;
      if (shape != that.shape) {
         return false;
      }
      return colorPalette == that.colorPalette;
   }

   @Override
   public final int hashCode() {
      // hashCode is called on both fields directly, so a null shape or palette throws here.
      int hash = shape.hashCode() * 31;
      return colorPalette.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "Dots(shape=" + shape + ", colorPalette=" + colorPalette + ")";
   }
}
