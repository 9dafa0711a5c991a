/*
 * Builds a colour pair for a status. Filled ones take the palette's onPrimary and then primary.
 * Others take white and then the colour resolved from the primaryColorAgainstWhite attribute.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.theming.ColorPalette;

public final class ThemeFactory {
   public static ThemeColorPair createTheme(StatusValue status, ColorPalette palette, Context context) {
      if (status.filled) {
         return new ThemeColorPair(palette.onPrimary, palette.primary);
      }
      return new ThemeColorPair(ColorResolver.resolveColor(context, R.color.white),
            ThemeAttrs.resolveAttr$default(context, R.attr.primaryColorAgainstWhite, null, 6));
   }
}
