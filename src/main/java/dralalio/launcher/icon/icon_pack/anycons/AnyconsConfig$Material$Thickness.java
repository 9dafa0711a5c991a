/*
 * Line thickness choice for the Material style. Each constant pairs a serialized key with its
 * thickness name resource.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import app.launcher.EnumEntriesImpl;
import kotlin.enums.EnumEntries;

import dralalio.launcher.R;

public enum AnyconsConfig$Material$Thickness implements AnyconsConfig$AnyconsVariant {
   THIN("thin", R.string.anycons_material_line_thickness_thin),
   /**
    * BOLD serializes as "thick", not "bold", and uses the thick resource. The constant name and
    * the key therefore differ.
    */
   BOLD("thick", R.string.anycons_material_line_thickness_thick);
   private final String serialized;
   private final int nameRes;
   private static final EnumEntries entries = new EnumEntriesImpl(values());

   public static EnumEntries getEntries() {
      return entries;
   }

   private AnyconsConfig$Material$Thickness(String serialized, int nameRes) {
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
