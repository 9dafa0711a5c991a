/*
 * Builds an overflow menu popup for an ActionMenuPresenter in one of two modes. The constructor
 * that runs fixes the mode and stores it in mode. Both constructors copy the presenter's item and
 * pass it to delegate.draw when a delegate exists. dismiss uses mode to clear the matching
 * presenter reference, then runs the parent dismissal: mode 0 clears popup, and mode 1 re-enables
 * config before clearing menuView.
 */
package app.launcher;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;

public final class OverflowMenuPopup extends androidx.appcompat.view.menu.MenuPopupHelper {
    public final int mode;
    public final androidx.appcompat.widget.ActionMenuPresenter host;

    public OverflowMenuPopup(androidx.appcompat.widget.ActionMenuPresenter menuHost, Context context, MenuItemImpl menuSource, View view) {
        super(context, menuSource, view, false, R.attr.actionOverflowMenuStyle, 0);
        this.mode = 0;
        this.host = menuHost;
        // The anchor is replaced only when bit 32 of the source's notifier is clear. The
        // presenter's settings view is preferred, with its dispatcher as the fallback.
        if ((menuSource.settings.notifier & 32) != 32) {
            View view2 = menuHost.settings;
            if (view2 == null) {
                view2 = (View) menuHost.dispatcher;
            }
            this.anchor = view2;
        }
        this.item = menuHost.item;
        EdgeEffectDelegate edgeEffectDelegate = this.delegate;
        if (edgeEffectDelegate != null) {
            edgeEffectDelegate.draw((TypedHolder) this.item);
        }
    }

    @Override
    public final void dismiss() {
        switch (this.mode) {
            case 0:
                this.host.popup = null;
                super.dismiss();
                return;
            default:
                StateDispatcher stateDispatcher = this.host.config;
                if (stateDispatcher != null) {
                    stateDispatcher.setEnabled(true);
                }
                this.host.menuView = null;
                super.dismiss();
                return;
        }
    }

    /**
     * Mode 1 passes true to the parent where the other constructor passes false, and it aligns the
     * popup to the end edge instead of changing the anchor.
     */
    public OverflowMenuPopup(androidx.appcompat.widget.ActionMenuPresenter menuHost, Context context, StateDispatcher stateDispatcher, View view) {
        super(context, stateDispatcher, view, true, R.attr.actionOverflowMenuStyle, 0);
        this.mode = 1;
        this.host = menuHost;
        // Gravity.END
        this.gravity = 8388613;
        this.item = menuHost.item;
        EdgeEffectDelegate edgeEffectDelegate = this.delegate;
        if (edgeEffectDelegate != null) {
            edgeEffectDelegate.draw((TypedHolder) this.item);
        }
    }
}
