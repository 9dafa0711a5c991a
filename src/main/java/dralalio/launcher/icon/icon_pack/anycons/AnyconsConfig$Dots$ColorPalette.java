/*
 * Colour choice for the Dots style, with the same two options as the Bright palette. Each constant
 * carries a serialized key and a display string resource.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import app.launcher.EnumEntriesImpl;
import kotlin.enums.EnumEntries;

import dralalio.launcher.R;

public enum AnyconsConfig$Dots$ColorPalette implements AnyconsConfig$AnyconsVariant {
   APP_COLORS("app_colors", R.string.anycons_color_palette_app_colors),
   THEME_COLORS("theme_colors", R.string.anycons_color_palette_theme_colors);
   private final String serialized;
   private final int nameRes;
   /**
    * Created once when the class loads, in declaration order, so the option list it backs always
    * shows APP_COLORS first.
    */
   private static final EnumEntries entries = new EnumEntriesImpl(values());

   public static EnumEntries getEntries() {
      return entries;
   }

   private AnyconsConfig$Dots$ColorPalette(String serialized, int nameRes) {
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
