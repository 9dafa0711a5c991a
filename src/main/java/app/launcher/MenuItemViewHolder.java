/*
 * Forwards drag gestures from appcompat action-menu views into their popup menus by reading
 * ActionMenuPresenter's private fields through LibraryInternals. getPopup locates the popup. For
 * an item view, it goes through the popup callback's presenter to its action-button popup. For the
 * overflow button, it goes through the presenter's overflow popup. onForwardingStarted opens the
 * menu, and onForwardingStopped hides the overflow menu when no open runnable is still posted.
 */
package app.launcher;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ForwardingListener;

/**
 * Kind 0 wraps an ActionMenuItemView and kind 1 wraps an ActionMenuPresenter overflow button; target is cast according to
 * kind.
 */
public final class MenuItemViewHolder extends ForwardingListener {
    /**
     * 0 means an action item view and 1 means the overflow button; this value chooses the branch
     * in each override.
     */
    public final int kind;
    public final View target;

    public MenuItemViewHolder(ActionMenuItemView view) {
        super(view);
        this.kind = 0;
        this.target = view;
    }

    /**
     * The forwarding listener is attached to entry2, while entry must be the overflow button whose
     * presenter is looked up.
     */
    public MenuItemViewHolder(View entry, View entry2) {
        super(entry2);
        this.kind = 1;
        this.target = entry;
    }

    @Override
    public boolean onForwardingStopped() {
        int kind = this.kind;
        boolean b = false;

        // Only overflow-button holders handle the forwarding's end themselves.
        if (kind != 1)
            return super.onForwardingStopped();

        // this$0 is the enclosing ActionMenuPresenter instance of the inner OverflowMenuButton
        // class.
        Object action = LibraryInternals.get(this.target, LibraryInternals.type("androidx.appcompat.widget.ActionMenuPresenter$OverflowMenuButton"), "this$0");

        // Only show the popup when none is pending yet
        if (LibraryInternals.get(action, LibraryInternals.type("androidx.appcompat.widget.ActionMenuPresenter"), "mPostedOpenRunnable") == null) {
            // Returns true only when the overflow menu was hidden here; while an open runnable is
            // pending, false is returned and the menu is left alone.
            LibraryInternals.call(action, LibraryInternals.type("androidx.appcompat.widget.ActionMenuPresenter"), "hideOverflowMenu", new Class<?>[0]);
            b = true;
        }
        return b;
    }

    @Override
    public final ShowableListMenu getPopup() {
        ShowableListMenu controller = null;

        switch (kind) {
            case 0:
                final ActionMenuItemView.PopupCallback factory2 = LibraryInternals.get(target, ActionMenuItemView.class, "mPopupCallback");
                if (factory2 != null) {
                    // The popup callback is the presenter's ActionMenuPopupCallback; any other
                    // callback fails the lookup of its presenter.
                    final MenuPopupHelper factory3 = LibraryInternals.get(LibraryInternals.get(factory2, LibraryInternals.type("androidx.appcompat.widget.ActionMenuPresenter$ActionMenuPopupCallback"), "this$0"), LibraryInternals.type("androidx.appcompat.widget.ActionMenuPresenter"), "mActionButtonPopup");
                    // Without an action-button popup there is nothing to forward to, so null is
                    // returned.
                    if (factory3 != null) {
                        controller = factory3.getPopup();
                    }
                }
                break;
            default:
                MenuPopupHelper overflowPopup = LibraryInternals.get(LibraryInternals.get(target, LibraryInternals.type("androidx.appcompat.widget.ActionMenuPresenter$OverflowMenuButton"), "this$0"), LibraryInternals.type("androidx.appcompat.widget.ActionMenuPresenter"), "mOverflowPopup");
                // The overflow popup may not exist yet, in which case null is returned.
                controller = overflowPopup == null ? null : overflowPopup.getPopup();
                break;
        }
        return controller;
    }

    @Override
    public final boolean onForwardingStarted() {
        boolean b = false;

        switch (kind) {
            case 0:
                ActionMenuItemView t = (ActionMenuItemView) target;
                MenuBuilder.ItemInvoker invoker = LibraryInternals.get(t, ActionMenuItemView.class, "mItemInvoker");
                // Forwarding counts as started only if the invoker accepts the item and a popup is
                // showing afterwards; a missing invoker gives false.
                if (invoker != null && invoker.invokeItem(t.getItemData())) {
                    ShowableListMenu popup = getPopup();
                    if (popup != null && popup.isShowing()) {
                        b = true;
                    }
                }
                break;
            default:
                LibraryInternals.call(LibraryInternals.get(target, LibraryInternals.type("androidx.appcompat.widget.ActionMenuPresenter$OverflowMenuButton"), "this$0"), LibraryInternals.type("androidx.appcompat.widget.ActionMenuPresenter"), "showOverflowMenu", new Class<?>[0]);
                // Overflow-button forwards are always reported as handled.
                b = true;
                break;
        }
        return b;
    }
}
