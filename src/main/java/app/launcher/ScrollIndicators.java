package app.launcher;

import android.view.View;

/**
 * Shows the top indicator while the view can scroll up and the bottom one while it can scroll
 * down; either indicator may be null.
 */
public final class ScrollIndicators {

    private ScrollIndicators() {
    }

    public static void update(View view, View top, View bottom) {
        if (top != null) {
            top.setVisibility(view.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (bottom != null) {
            bottom.setVisibility(view.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
