/*
 * An ordered list item drawn with the custom icon dialog's divider layout; any two dividers count
 * as equal in content, whatever their order.
 */
package app.launcher;

import dralalio.launcher.R;

public final class DividerItemType extends OrderedItem {

    @Override
    public final int getLayoutResId() {
        return R.layout.custom_icon_dialog_divider;
    }

    @Override
    public final boolean equalsContent(Object other) {
        OrderedItem orderedItem = (OrderedItem) other;
        return true;
    }

    @Override
    public final boolean canEqual(Object other) {
        // The cast throws ClassCastException for a non-OrderedItem argument, while null passes the
        // cast and gives false.
        return (OrderedItem) other instanceof DividerItemType;
    }

    public DividerItemType(int order) {
        super(order);
    }
}
