/*
 * Colour choice for the Bright style. Each constant pairs the key that getSerialized returns with
 * the string resource that getNameRes returns.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import app.launcher.EnumEntriesImpl;
import kotlin.enums.EnumEntries;

import dralalio.launcher.R;

public enum AnyconsConfig$Bright$ColorPalette implements AnyconsConfig$AnyconsVariant {
   APP_COLORS("app_colors", R.string.anycons_color_palette_app_colors),
   THEME_COLORS("theme_colors", R.string.anycons_color_palette_theme_colors);
   private final String serialized;
   private final int nameRes;
   /**
    * Built once from values(), so it lists APP_COLORS and then THEME_COLORS in declaration order.
    */
   private static final EnumEntries entries = new EnumEntriesImpl(values());

   public static EnumEntries getEntries() {
      return entries;
   }

   private AnyconsConfig$Bright$ColorPalette(String serialized, int nameRes) {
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
