/*
 * Shape choice for the Dots style. Each constant pairs a lowercase serialized key, "dot" or
 * "diamond", with its display string resource.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import app.launcher.EnumEntriesImpl;
import kotlin.enums.EnumEntries;

import dralalio.launcher.R;

public enum AnyconsConfig$Dots$Shape implements AnyconsConfig$AnyconsVariant {
   DOT("dot", R.string.anycons_dots_shape_dot),
   DIAMOND("diamond", R.string.anycons_dots_shape_diamond);
   private final String serialized;
   private final int nameRes;
   private static final EnumEntries entries = new EnumEntriesImpl(values());

   public static EnumEntries getEntries() {
      return entries;
   }

   /**
    * The constructor only stores its two arguments. A new constant needs both a key and a resource
    * id.
    */
   private AnyconsConfig$Dots$Shape(String serialized, int nameRes) {
      this.serialized = serialized;
      this.nameRes = nameRes;
   }

   @Override
   public int getNameRes() {
      return this.nameRes;
   }

   @Override
   public String getSerialized() {
      return this.serialized;
   }

}
