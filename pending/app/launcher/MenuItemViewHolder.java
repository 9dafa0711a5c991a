package app.launcher;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

/**
 * Kind 0 wraps an ActionMenuItemView and kind 1 wraps a MenuEntry; target is cast according to
 * kind.
 */
public final class MenuItemViewHolder extends BaseMenuItemHolder {
    public final int kind;
    public final View target;

    public MenuItemViewHolder(ActionMenuItemView view) {
        super(view);
        this.kind = 0;
        this.target = view;
    }

    public MenuItemViewHolder(MenuEntry entry, MenuEntry entry2) {
        super(entry2);
        this.kind = 1;
        this.target = entry;
    }

    @Override
    public boolean onLongPress() {
        int kind = this.kind;
        boolean b = false;

        // Only MenuEntry holders handle long-press themselves.
        if (kind != 1)
            return super.onLongPress();

        MenuEntry entry = (MenuEntry) this.target;
        MenuAction action = entry.action;

        // Only show the popup when none is pending yet
        if (action.pending == null) {
            action.showPopup();
            b = true;
        }
        // Returns false when a popup is already pending, so the press is not consumed again.
        return b;
    }

    @Override
    public final PopupController getItemData() {
        PopupController controller = null;

        switch (kind) {
            case 0:
                final PopupSource factory2 = ((ActionMenuItemView) target).mPopupCallback;
                if (factory2 != null) {
                    // The popup callback is assumed to be a CarouselViewItemHolder; any other
                    // PopupSource throws ClassCastException.
                    final PopupFactory factory3 = ((CarouselViewItemHolder) factory2).data.popupFactory;
                    if (factory3 != null) {
                        controller = factory3.create();
                    }
                }
                break;
            default:
                PopupFactory p2 = ((MenuEntry) target).action.popupFactory;
                controller = p2 == null ? null : p2.create();
                break;
        }
        return controller;
    }

    @Override
    public final boolean performItemClick() {
        boolean b = false;

        switch (kind) {
            case 0:
                ActionMenuItemView t = (ActionMenuItemView) target;
                MenuItemInvoker invoker = t.mItemInvoker;
                // A click counts as handled only if the item was invoked and its popup is now
                // showing.
                if (invoker != null && invoker.invokeItem(t.getItemData())) {
                    PopupController popup = getItemData();
                    if (popup != null && popup.isShowing()) {
                        b = true;
                    }
                }
                break;
            default:
                ((MenuEntry) target).action.performAction();
                // MenuEntry clicks are always reported as handled.
                b = true;
                break;
        }
        return b;
    }
}
