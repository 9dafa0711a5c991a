package app.launcher;

import android.content.Context;

/**
 * What ActionLambda kind 2 maps a search match with: the context and the position the suggestion
 * items it builds are given.
 */
public final class SwipeMenuItem {
    public final Context context;
    public final int position;

    public SwipeMenuItem(Context context, int position) {
        this.context = context;
        this.position = position;
    }
}
