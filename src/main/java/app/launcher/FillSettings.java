package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$FillType;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Outline$Thickness;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.Arrays;

/**
 * Immutable value describing the outline icon style, identified only by its fillType and thickness.
 */
public final class FillSettings extends DotsState {
    public static final Companion Companion = new Companion();

    /** The class's Kotlin companion, touched when the parser builds one; it has no members. */
    public static final class Companion {
    }

    public final AnyconsConfig$Outline$FillType fillType;
    public final AnyconsConfig$Outline$Thickness thickness;

    public FillSettings(AnyconsConfig$Outline$FillType fillType, AnyconsConfig$Outline$Thickness thickness) {
        super(AnyconsStyle.OUTLINE, Arrays.asList(fillType, thickness), false, true, 48);
        this.fillType = fillType;
        this.thickness = thickness;
    }

    /**
     * Bit 1 of i keeps the current fillType and bit 2 keeps the current thickness.
     */
    public static FillSettings copy(FillSettings settings, AnyconsConfig$Outline$FillType fillType, AnyconsConfig$Outline$Thickness thickness, int i) {
        if ((i & 1) != 0) {
            fillType = settings.fillType;
        }
        if ((i & 2) != 0) {
            thickness = settings.thickness;
        }
        settings.getClass();
        return new FillSettings(fillType, thickness);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FillSettings)) {
            return false;
        }
        FillSettings that = (FillSettings) other;
        return this.fillType == that.fillType && this.thickness == that.thickness;
    }

    @Override
    public final int hashCode() {
        return this.thickness.hashCode() + (this.fillType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Outline(fillType=" + this.fillType + ", thickness=" + this.thickness + ")";
    }
}
