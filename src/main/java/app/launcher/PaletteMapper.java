/*
 * Takes an IconVariantMenu and passes each colour palette of one Anycons style to the binding's
 * showVariantDialog, along with a new VariantCallback bound to the same menu. Kinds 0, 1 and 2
 * select Marble, Bright and Sticker, and any other value selects Watercolor. Each style pairs with
 * its own callback kind, and the function always returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Bright$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Marble$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Sticker$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Watercolor$ColorPalette;

import java.util.Iterator;

public final class PaletteMapper implements UnaryFunction {
    // Selects which palette family is offered to the menu.
    public final int kind;
    /**
     * Receives one showVariantDialog call for each palette entry, on every invocation.
     */
    public final PreviewBinding binding;

    public PaletteMapper(PreviewBinding previewBinding, int i) {
        this.kind = i;
        this.binding = previewBinding;
    }

    /**
     * The argument must be an IconVariantMenu, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        IconVariantMenu menu = (IconVariantMenu) obj;
        switch (i) {
            case 0:
                Iterator iterator = AnyconsConfig$Marble$ColorPalette.getEntries().iterator();
                // The iterator from getEntries is cast to UniversalIterator on each step, so an
                // iterator of another type would fail here.
                while (((UniversalIterator) iterator).hasNext()) {
                    AnyconsConfig$Marble$ColorPalette variant = (AnyconsConfig$Marble$ColorPalette) ((UniversalIterator) iterator).next();
                    // A new callback is made for each entry. Marble uses callback kind 2, Bright
                    // 3, Sticker 0 and Watercolor 1; for example, mapper kind 0 creates
                    // VariantCallback kind 2, not 0.
                    VariantCallback callback = new VariantCallback(menu, 2);
                    this.binding.showVariantDialog(menu, variant, callback);
                }
                // If a style has no entries, no dialog is requested and Unit is still returned.
                return unit;
            case 1:
                Iterator iterator2 = AnyconsConfig$Bright$ColorPalette.getEntries().iterator();
                while (((UniversalIterator) iterator2).hasNext()) {
                    AnyconsConfig$Bright$ColorPalette variant2 = (AnyconsConfig$Bright$ColorPalette) ((UniversalIterator) iterator2).next();
                    VariantCallback callback2 = new VariantCallback(menu, 3);
                    this.binding.showVariantDialog(menu, variant2, callback2);
                }
                return unit;
            case 2:
                Iterator iterator3 = AnyconsConfig$Sticker$ColorPalette.getEntries().iterator();
                while (((UniversalIterator) iterator3).hasNext()) {
                    AnyconsConfig$Sticker$ColorPalette variant3 = (AnyconsConfig$Sticker$ColorPalette) ((UniversalIterator) iterator3).next();
                    VariantCallback callback3 = new VariantCallback(menu, 0);
                    this.binding.showVariantDialog(menu, variant3, callback3);
                }
                return unit;
            // Any kind outside 0 to 2, including negative values, falls through to the Watercolor
            // palettes.
            default:
                Iterator iterator4 = AnyconsConfig$Watercolor$ColorPalette.getEntries().iterator();
                while (((UniversalIterator) iterator4).hasNext()) {
                    AnyconsConfig$Watercolor$ColorPalette variant4 = (AnyconsConfig$Watercolor$ColorPalette) ((UniversalIterator) iterator4).next();
                    VariantCallback callback4 = new VariantCallback(menu, 1);
                    this.binding.showVariantDialog(menu, variant4, callback4);
                }
                return unit;
        }
    }
}
