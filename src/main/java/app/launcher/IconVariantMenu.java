package app.launcher;

/**
 * The palette part of an Anycons style sheet (PaletteMapper, VariantCallback): the sheet each
 * palette variant is added to as a selectable row (PreviewBinding.showVariantDialog) and the
 * holder of the pack picked so far, a DotsState in selectedPack.value, against which each row
 * shows as checked.
 */
public final class IconVariantMenu {
    public final ActionDialog dialog;

    public final ValueHolder6 selectedPack;

    public IconVariantMenu(ActionDialog dialog, ValueHolder6 selectedPack) {
        this.dialog = dialog;
        this.selectedPack = selectedPack;
    }
}
