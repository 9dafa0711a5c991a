package app.launcher;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The list item animator (RecyclerView's DefaultItemAnimator) as its animation listeners reach it:
 * the running move animations, the move-finished dispatch and the check that ends the whole run.
 */
public class AnimationHost extends DefaultItemAnimator {
    /** DefaultItemAnimator's list of running move animations (the same list, not a copy). */
    public final ArrayList activeItems = LibraryInternals.get(this, DefaultItemAnimator.class, "mMoveAnimations");

    public final void onMoveFinished(RecyclerView.ViewHolder item) {
        dispatchMoveFinished(item);
    }

    /** Reports the whole run finished once no animation is pending or running. */
    public final void finishIfIdle() {
        LibraryInternals.call(this, DefaultItemAnimator.class, "dispatchFinishedWhenDone", new Class<?>[0]);
    }
}
