/*
 * Binds a toggle option row: BaseViewHolder's bind runs first, then the compound_button switch
 * shows the item's checked flag. bindItem sends generic items down the same path, casting to
 * OptionItem and then ToggleOptionItem.
 */
package app.launcher;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import dralalio.launcher.R;

public final class SwitchViewHolder extends BaseViewHolder {
    public final SwitchCompat switchView;

    public SwitchViewHolder(SheetTileFactory sheetTileFactory, View view) {
        super(sheetTileFactory, view);
        this.switchView = (SwitchCompat) view.findViewById(R.id.compound_button);
    }

    @Override
    public final void bind(OptionItem optionItem) {
        super.bind(optionItem);
        this.switchView.setChecked(((ToggleOptionItem) optionItem).checked);
    }

    @Override
    public final void cancelAnimation() {
        this.owner.clearAnimation();
    }

    @Override
    public final void bindItem(ItemHolder item) {
        bind((OptionItem) item);
    }
}
