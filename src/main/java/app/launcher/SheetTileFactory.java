/*
 * Builds tile view holders for sheet layouts, choosing the holder class from the layout resource
 * id; the base class is given ItemHolder.class and the factory keeps an ItemActionHandler.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

public final class SheetTileFactory extends ClassListBase {

    public final ItemActionHandler actions;

    public SheetTileFactory(ItemActionHandler actions) {
        super(ItemHolder.class);
        this.actions = actions;
    }

    @Override
    public final TileViewHolder createViewHolder(View view, int layoutId) {
        final TileViewHolder v;
        // Two layouts share BaseViewHolder and the switch layout gets SwitchViewHolder; an unknown
        // id throws SwitchCaseException instead of returning null.
        switch (layoutId) {
            case R.layout.details_sheet_tile_secondary:
            case R.layout.dialog_sheet_tile_no_selection_indicator:
                v = new BaseViewHolder(this, view);
                break;
            case R.layout.dialog_sheet_tile_switch:
                v = new SwitchViewHolder(this, view);
                break;
            // The divider holder is also registered with a LambdaDispatcher and returned directly,
            // skipping the shared return below.
            case R.layout.dialog_sheet_tile_divider: {
                final TileSheetHolder v1 = new TileSheetHolder(view, 2);
                registerView(v1, view, new LambdaDispatcher(2, this, v1));
                return v1;
            }
            default:
                throw new SwitchCaseException(layoutId);
        }
        return v;
    }
}
