/*
 * Keys the Sticker Anycons style by its palette alone: the constructor hands DotsState the STICKER
 * style, a one-element list holding the palette and fixed remaining arguments, and equality, hash
 * and string form all derive from the palette.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Sticker$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.Collections;

/**
 * The Sticker Anycons style, identified only by its color palette.
 */
public final class AxolotlIcon extends DotsState {
    public static final Companion Companion = new Companion();

    /** The class's Kotlin companion; it has no members. */
    public static final class Companion {
    }

    public final AnyconsConfig$Sticker$ColorPalette colorPalette;

    public AxolotlIcon(AnyconsConfig$Sticker$ColorPalette colorPalette) {
        super(AnyconsStyle.STICKER, Collections.singletonList(colorPalette), false, true, 48);
        this.colorPalette = colorPalette;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Palettes are compared by reference and no DotsState field is compared, so two instances
        // match only when they hold the same palette object.
        return obj instanceof AxolotlIcon && this.colorPalette == ((AxolotlIcon) obj).colorPalette;
    }

    @Override
    public final int hashCode() {
        return this.colorPalette.hashCode();
    }

    @Override
    public final String toString() {
        return "Sticker(colorPalette=" + this.colorPalette + ")";
    }
}
