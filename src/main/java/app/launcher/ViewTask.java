/*
 * Runnable that performs one UI action on a view, chosen by kind. Kind 0 plays a centered press
 * ripple, and any other kind shows the soft keyboard for the view.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewTask implements Runnable {
    public final int kind;
    public final View target;

    public ViewTask(View view, int kind) {
        this.kind = kind;
        this.target = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                View view = target;
                Drawable background = view.getBackground();
                float width = view.getWidth() / 2.0f;
                float height = view.getHeight() / 2.0f;
                // Setting the hotspot at the center and then toggling pressed on and off plays the
                // press feedback from the middle of the view. This step requires the view to have
                // a background.
                background.setHotspot(width, height);
                view.setPressed(true);
                view.setPressed(false);
                break;
            }
            case 1: {
                View target = this.target;
                InputMethodManager inputMethodManager = (InputMethodManager) (target.getContext().getSystemService("input_method"));
                inputMethodManager.showSoftInput(target, 0);
                break;
            }
            default: {
                View target = this.target;
                InputMethodManager inputMethodManager = (InputMethodManager) ColorResolver.getService(target.getContext(), InputMethodManager.class);
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT, whereas kind 1 passes no flags.
                inputMethodManager.showSoftInput(target, 1);
                break;
            }
        }
    }
}
