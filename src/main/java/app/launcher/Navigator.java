package app.launcher;

import android.content.Context;

/**
 * Moves between the screens of an activity; built once from the activity and kept for the
 * owner's lifetime. The settings pages the container builds (the help page, ComponentFactory 16)
 * get one built from the app's context, which opens their pages in a new task.
 */
public final class Navigator {
    /** The activity, or the app's context for the container's settings pages. */
    public final Context activity;

    public Navigator(Context activity) {
        this.activity = activity;
    }
}
