package app.launcher;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$AnyconsVariant;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Bright$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Marble$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Sticker$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Watercolor$ColorPalette;

/**
 * Builds the pack of one palette-based Anycons style for the palette picked in the variant menu,
 * by kind: 0 Sticker, 1 Watercolor, 2 Marble, 3 Bright (the packs PackParser builds for those
 * styles).
 */
public final class VariantCallback implements VariantPackFactory {
    public final IconVariantMenu menu;
    public final int kind;

    public VariantCallback(IconVariantMenu menu, int kind) {
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public final DotsState create(AnyconsConfig$AnyconsVariant variant) {
        switch (this.kind) {
            case 0:
                return new AxolotlIcon((AnyconsConfig$Sticker$ColorPalette) variant);
            case 1:
                return new WatercolorStyle((AnyconsConfig$Watercolor$ColorPalette) variant);
            case 2:
                return new MarbleStyle((AnyconsConfig$Marble$ColorPalette) variant);
            default:
                return new BrightPack((AnyconsConfig$Bright$ColorPalette) variant);
        }
    }
}
