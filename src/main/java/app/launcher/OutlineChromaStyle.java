/*
 * Value type for the outline-chroma Anycons style, holding a thickness and a colour palette. The
 * constructor passes the style constant and both options as a list to the DotsState base, together
 * with two false flags and 48. copy$default builds a new instance, taking each field whose mask
 * bit is set from the given instance. equals, hashCode and toString use only these two fields.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$OutlineChroma$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

public final class OutlineChromaStyle extends DotsState {
    public static final OutlineChromaStyle$Companion Companion = new OutlineChromaStyle$Companion();

    public final AnyconsConfig$OutlineChroma$ColorPalette colorPalette;

    public final AnyconsConfig$OutlineChroma$Thickness thickness;

    public OutlineChromaStyle(AnyconsConfig$OutlineChroma$Thickness thickness, AnyconsConfig$OutlineChroma$ColorPalette colorPalette) {
        super(AnyconsStyle.OUTLINE_CHROMA, ListFactory.of(thickness, colorPalette), false, false, 48);
        this.thickness = thickness;
        this.colorPalette = colorPalette;
    }

    public static OutlineChromaStyle copy$default(OutlineChromaStyle outlineChromaStyle, AnyconsConfig$OutlineChroma$Thickness thickness, AnyconsConfig$OutlineChroma$ColorPalette colorPalette, int i) {
        // Bit 1 keeps the old thickness and bit 2 the old palette. For example, mask 2 with a new
        // thickness gives that thickness and the old palette.
        if ((i & 1) != 0) {
            thickness = outlineChromaStyle.thickness;
        }
        if ((i & 2) != 0) {
            colorPalette = outlineChromaStyle.colorPalette;
        }
        return new OutlineChromaStyle(thickness, colorPalette);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutlineChromaStyle)) {
            return false;
        }
        OutlineChromaStyle style = (OutlineChromaStyle) other;
        // Both fields are compared by reference, not with equals.
        if (this.thickness != style.thickness) {
            return false;
        }
        if (this.colorPalette != style.colorPalette) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as thickness hash times 31 plus palette hash, over the same two fields that
        // equals checks.
        return this.colorPalette.hashCode() + (this.thickness.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "OutlineChroma(thickness=" + this.thickness + ", colorPalette=" + this.colorPalette + ")";
    }
}
