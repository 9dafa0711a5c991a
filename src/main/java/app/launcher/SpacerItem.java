package app.launcher;

import dralalio.launcher.R;

/**
 * A dialog's loading row (DialogHelpers.addSpacer): an entry that only shows the app's loading
 * animation (R.layout.home_tile_loading) while the dialog's content is still being fetched. The
 * three values are kept as the item was built, (3, kind, null): 3 is its position among the
 * sheet's entries (its stable id), kind its loading kind (addSpacer passes 2) and tag an optional
 * value, null from every caller. Kind 0 is the icon pack progress dialog's positive action
 * (SuspendLambdaB kind 3), a dialog that shows no positive button: the action does nothing.
 */
public final class SpacerItem extends IntKeyedItem implements DialogAction {
    public final int kind;
    public final Object tag;

    public SpacerItem(int position, int kind, Object tag) {
        super(position);
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_tile_loading;
    }

    @Override
    public boolean isContentSame(IntKeyedItem other) {
        return other instanceof SpacerItem && ((SpacerItem) other).kind == kind;
    }

    /** The positive action (sheet, button, continuation): nothing to do, the work runs while the dialog shows. */
    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "SpacerItem(position=" + stableId + ", kind=" + kind + ")";
    }
}
