package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$AnyconsVariant;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;

import java.util.Collections;

/**
 * The gargoyle Anycons pack (PreviewBinding's ic_ip_act_anycons_gargoyle entry), identified only
 * by the palette variant its VariantPackFactory is given, like its sibling palette styles
 * (Sticker/AxolotlIcon, Watercolor, Bright). AnyconsStyle has no gargoyle constant, so it is keyed
 * under MARBLE, the key it shares with MarbleStyle; parsePack never returns a GargoylePack.
 */
public final class GargoylePack extends DotsState {
    public final AnyconsConfig$AnyconsVariant colorPalette;

    public GargoylePack(AnyconsConfig$AnyconsVariant colorPalette) {
        super(AnyconsStyle.MARBLE, Collections.singletonList(colorPalette), false, true, 48);
        this.colorPalette = colorPalette;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof GargoylePack && this.colorPalette == ((GargoylePack) obj).colorPalette;
    }

    @Override
    public final int hashCode() {
        return this.colorPalette.hashCode();
    }

    @Override
    public final String toString() {
        return "Gargoyle(colorPalette=" + this.colorPalette + ")";
    }
}
