package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$Shape;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.Arrays;

/**
 * Immutable value describing the dots icon style, identified only by its shape and colorPalette.
 */
public final class DotsSettings extends DotsState {
    public final AnyconsConfig$Dots$Shape shape;
    public final AnyconsConfig$Dots$ColorPalette colorPalette;

    public DotsSettings(AnyconsConfig$Dots$Shape shape, AnyconsConfig$Dots$ColorPalette colorPalette) {
        super(AnyconsStyle.DOTS, Arrays.asList(shape, colorPalette), false, true, 48);
        this.shape = shape;
        this.colorPalette = colorPalette;
    }

    /**
     * Bit 1 of i keeps the current shape and bit 2 keeps the current colorPalette.
     */
    public static DotsSettings copy(DotsSettings settings, AnyconsConfig$Dots$Shape shape, AnyconsConfig$Dots$ColorPalette colorPalette, int i) {
        if ((i & 1) != 0) {
            shape = settings.shape;
        }
        if ((i & 2) != 0) {
            colorPalette = settings.colorPalette;
        }
        settings.getClass();
        return new DotsSettings(shape, colorPalette);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DotsSettings)) {
            return false;
        }
        DotsSettings that = (DotsSettings) other;
        return this.shape == that.shape && this.colorPalette == that.colorPalette;
    }

    @Override
    public final int hashCode() {
        return this.colorPalette.hashCode() + (this.shape.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Dots(shape=" + this.shape + ", colorPalette=" + this.colorPalette + ")";
    }
}
