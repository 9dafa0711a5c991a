/*
 * Colour choice for the Sticker style. It is the widest palette here, with four options:
 * APP_COLORS, CORAL, OPAL and THEME_COLORS. Each has a lowercase serialized key and a display
 * string resource.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import app.launcher.EnumEntriesImpl;
import kotlin.enums.EnumEntries;

import dralalio.launcher.R;

public enum AnyconsConfig$Sticker$ColorPalette implements AnyconsConfig$AnyconsVariant {
   APP_COLORS("app_colors", R.string.anycons_color_palette_app_colors),
   CORAL("coral", R.string.anycons_color_palette_coral),
   OPAL("opal", R.string.anycons_color_palette_opal),
   THEME_COLORS("theme_colors", R.string.anycons_color_palette_theme_colors);
   private final String serialized;
   private final int nameRes;
   /**
    * Computed once from values(), so the four entries keep declaration order.
    */
   private static final EnumEntries entries = new EnumEntriesImpl(values());

   public static EnumEntries getEntries() {
      return entries;
   }

   private AnyconsConfig$Sticker$ColorPalette(String serialized, int nameRes) {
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
