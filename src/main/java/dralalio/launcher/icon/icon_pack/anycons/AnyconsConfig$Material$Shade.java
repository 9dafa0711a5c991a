/*
 * Shade choice for the Material style. The serialized keys differ from the constant names: LIGHT
 * is "pastel" and VIVID is "vibrant", so name() and getSerialized() give different strings for
 * those two.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import app.launcher.EnumEntriesImpl;
import kotlin.enums.EnumEntries;

import dralalio.launcher.R;

public enum AnyconsConfig$Material$Shade implements AnyconsConfig$AnyconsVariant {
   LIGHT("pastel", R.string.anycons_material_shade_light),
   VIVID("vibrant", R.string.anycons_material_shade_vivid),
   DARK("dark", R.string.anycons_material_shade_dark);
   private final String serialized;
   private final int nameRes;
   private static final EnumEntries entries = new EnumEntriesImpl(values());

   public static EnumEntries getEntries() {
      return entries;
   }

   private AnyconsConfig$Material$Shade(String serialized, int nameRes) {
      this.serialized = serialized;
      this.nameRes = nameRes;
   }

   @Override
   public int getNameRes() {
      return this.nameRes;
   }

   @Override
   public String getSerialized() {
      // Returns the stored key, which for DARK happens to match the lowercase constant name.
      return this.serialized;
   }

}
