package app.launcher;

import android.view.View;

/**
 * Remembers where a view was laid out, so ViewOffsetBehavior can move it back to that place:
 * fixedHeight is the laid-out top and paddingTop the laid-out left.
 */
public final class ViewOffsetHelper {
    public final View view;
    public int fixedHeight;
    public int paddingTop;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }
}
