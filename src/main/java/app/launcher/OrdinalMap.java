/*
 * Builds a static table sized to the value count, setting the first two slots to 1 and 2.
 */
package app.launcher;

public abstract class OrdinalMap {

   public static final int[] ordinals;

   static {
      int[] table = new int[UnboxedEnum.values(3).length];
      try {
         table[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         table[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      ordinals = table;
   }
}
