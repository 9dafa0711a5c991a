/*
 * Holds the shade and thickness for the MATERIAL icon style. It hands the base class that style, a
 * config built from both values, and fixed flags. Equality, hashing and the text form use only
 * shade and thickness.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Shade;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Material$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

public final class MaterialSettings extends DotsState {
    public static final NoOpHolder5 Companion = new NoOpHolder5();
    public final AnyconsConfig$Material$Shade shade;
    public final AnyconsConfig$Material$Thickness thickness;

    public MaterialSettings(AnyconsConfig$Material$Shade shade, AnyconsConfig$Material$Thickness thickness) {
        super(AnyconsStyle.MATERIAL, ListFactory.createConfig(shade, thickness), false, true, 48);
        this.shade = shade;
        this.thickness = thickness;
    }

    /**
     * Bit 1 of i keeps the existing shade and bit 2 keeps the existing thickness. For example, i =
     * 3 ignores both passed values and returns an equal copy, while i = 0 uses both passed values.
     * The getClass call makes a null materialSettings throw even when i is 0.
     */
    public static MaterialSettings copy(MaterialSettings materialSettings, AnyconsConfig$Material$Shade shade, AnyconsConfig$Material$Thickness thickness, int i) {
        if ((i & 1) != 0) {
            shade = materialSettings.shade;
        }
        if ((i & 2) != 0) {
            thickness = materialSettings.thickness;
        }
        materialSettings.getClass();
        return new MaterialSettings(shade, thickness);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaterialSettings)) {
            return false;
        }
        MaterialSettings that = (MaterialSettings) other;
        if (this.shade != that.shade) {
            return false;
        }
        return this.thickness == that.thickness;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × shade hash + thickness hash. Both fields must be non-null, or this throws
        // a NullPointerException.
        return this.thickness.hashCode() + (this.shade.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Material(shade=" + this.shade + ", thickness=" + this.thickness + ")";
    }
}
