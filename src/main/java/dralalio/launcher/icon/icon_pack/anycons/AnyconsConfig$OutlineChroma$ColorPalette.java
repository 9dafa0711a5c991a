/*
 * Colour choice for the OutlineChroma style. It offers APP_COLORS and THEME_COLORS with the same
 * keys and resources as the other two-entry palettes.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import app.launcher.EnumEntriesImpl;
import kotlin.enums.EnumEntries;

import dralalio.launcher.R;

public enum AnyconsConfig$OutlineChroma$ColorPalette implements AnyconsConfig$AnyconsVariant {
   APP_COLORS("app_colors", R.string.anycons_color_palette_app_colors),
   THEME_COLORS("theme_colors", R.string.anycons_color_palette_theme_colors);
   private final String serialized;
   private final int nameRes;
   /**
    * Built once from values(), so iteration order follows declaration order: APP_COLORS, then
    * THEME_COLORS.
    */
   private static final EnumEntries entries = new EnumEntriesImpl(values());

   public static EnumEntries getEntries() {
      return entries;
   }

   private AnyconsConfig$OutlineChroma$ColorPalette(String serialized, int nameRes) {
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
