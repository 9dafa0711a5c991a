package app.launcher;

import android.view.View;

/**
 * Looks views up by id in whatever holds them (FragmentViewFinder: a fragment's view).
 */
public abstract class ViewFinder {
    /** Whether there is a view to look in yet. */
    public abstract boolean hasView();

    public abstract View findViewById(int id);
}
