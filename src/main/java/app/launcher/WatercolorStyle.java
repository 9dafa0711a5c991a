/*
 * Dots state for the watercolor icon style that carries one colour palette. The palette is also
 * passed to the superclass as a singleton list, together with two false flags and 48. Equality and
 * hashing depend only on the palette.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Watercolor$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.Collections;

public final class WatercolorStyle extends DotsState {
    public static final PlaceholderHolder Companion = new PlaceholderHolder();
    public final AnyconsConfig$Watercolor$ColorPalette colorPalette;

    public WatercolorStyle(AnyconsConfig$Watercolor$ColorPalette colorPalette) {
        super(AnyconsStyle.WATERCOLOR, Collections.singletonList(colorPalette), false, false, 48);
        this.colorPalette = colorPalette;
    }

    @Override
    public final String toString() {
        return "Watercolor(colorPalette=" + this.colorPalette + ")";
    }

    @Override
    public final int hashCode() {
        // colorPalette must be non-null here, since its hashCode is called directly.
        return this.colorPalette.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Palettes are compared by reference, so two styles are equal only when they hold the
            // same palette instance.
            return !(obj instanceof WatercolorStyle) || this.colorPalette != ((WatercolorStyle) obj).colorPalette ? false : true;
        }
        return true;
    }
}
