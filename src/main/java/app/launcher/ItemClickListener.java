/*
 * Forwards clicks to a ClickController callback, passing the bound ViewRef and TextView. Which
 * constructor was used fixes one of two modes, and only one of them adds haptic feedback first.
 */
package app.launcher;

import android.view.View;
import android.widget.TextView;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final ClickController adapter;
    public final ViewRef item;
    public final TextView textView;

    /**
     * Argument order selects the mode: item first gives mode 0, controller first gives mode 1.
     */
    public ItemClickListener(ViewRef item, ClickController adapter, TextView textView) {
        this.mode = 0;
        this.item = item;
        this.adapter = adapter;
        this.textView = textView;
    }

    public ItemClickListener(ClickController clickController, ViewRef item, TextView textView) {
        this.mode = 1;
        this.item = item;
        this.adapter = clickController;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 runs the haptic effect on the item's actionButton, not on the stored textView,
        // and then invokes the same callback that mode 1 invokes directly.
        switch (this.mode) {
            case 0:
                ViewRef clickedItem = this.item;
                AnimationEffect effect = clickedItem.getViewStyler();
                TextView textView = clickedItem.actionButton;
                ((Registry) effect).performViewHaptic(textView, true);
                ((SuspendFunction) this.adapter.callback).invoke(clickedItem, this.textView);
                return;
            default:
                ((SuspendFunction) this.adapter.callback).invoke(this.item, this.textView);
                return;
        }
    }
}
