/*
 * Colour choice for the Marble style. WHITE and BLACK reuse the generic colour name resources, and
 * THEME_COLORS uses the Anycons palette resource.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import app.launcher.EnumEntriesImpl;
import kotlin.enums.EnumEntries;

import dralalio.launcher.R;

public enum AnyconsConfig$Marble$ColorPalette implements AnyconsConfig$AnyconsVariant {
   WHITE("white", R.string.color_white),
   BLACK("black", R.string.color_black),
   THEME_COLORS("theme_colors", R.string.anycons_color_palette_theme_colors);
   private final String serialized;
   private final int nameRes;
   /**
    * Holds three entries in declaration order, WHITE, BLACK and THEME_COLORS, computed once from
    * values().
    */
   private static final EnumEntries entries = new EnumEntriesImpl(values());

   public static EnumEntries getEntries() {
      return entries;
   }

   private AnyconsConfig$Marble$ColorPalette(String serialized, int nameRes) {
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
