/*
 * Describes one centered button in the benefits section of a list: a label, an icon, an action
 * that takes one argument, and a fixed tile layout.
 */
package app.launcher;

import dralalio.launcher.R;

public final class BenefitsButtonItem extends ListItem2 {
    public final String label;
    public final int sortOrder;
    public final kotlin.jvm.functions.Function1 action;
    public final int layoutResId;
    /** The button's icon: the drawable the builder passes in the sortOrder slot. */
    public final int iconRes;

    public BenefitsButtonItem(
            int itemId,
            String label,
            int sortOrder,
            kotlin.jvm.functions.Function1 action
    ) {

        super(SectionType.BENEFITS_BUTTON, itemId);
        this.label = label;
        this.sortOrder = sortOrder;
        this.action = action;
        this.iconRes = sortOrder;
        layoutResId = R.layout.purchase_tile_button_centered;
    }

    @Override
    public final boolean isSameItem(Object item) {
        // Two items count as the same only when both are benefit buttons with equal labels; id,
        // icon and action are ignored, and an object that isn't a ListItem2 makes this cast throw.
        ListItem2 listItem = (ListItem2) item;
        return listItem instanceof BenefitsButtonItem
                && ((BenefitsButtonItem) listItem).label.equals(label);
    }

    @Override
    public final int getLayoutResId()  {
        return layoutResId;
    }
}
