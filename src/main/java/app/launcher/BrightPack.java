/*
 * The Bright Anycons style for one colour palette. It hands DotsState the style and a one-element
 * list holding that palette, and keeps the palette so that equality, hashing and the text form
 * depend on it alone.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Bright$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.Collections;

/**
 * The Bright Anycons style, identified only by its color palette.
 */
public final class BrightPack extends DotsState {
    public static final Companion Companion = new Companion();

    /** The class's Kotlin companion; it has no members. */
    public static final class Companion {
    }

    public final AnyconsConfig$Bright$ColorPalette colorPalette;

    public BrightPack(AnyconsConfig$Bright$ColorPalette colorPalette) {
        super(AnyconsStyle.BRIGHT, Collections.singletonList(colorPalette), false, true, 48);
        this.colorPalette = colorPalette;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two packs are equal only when they hold the very same palette object. The style and the
        // other DotsState arguments are constants, so they need no comparison.
        return obj instanceof BrightPack && this.colorPalette == ((BrightPack) obj).colorPalette;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since equal packs share one palette and so one hash.
        return this.colorPalette.hashCode();
    }

    @Override
    public final String toString() {
        return "Bright(colorPalette=" + this.colorPalette + ")";
    }
}
