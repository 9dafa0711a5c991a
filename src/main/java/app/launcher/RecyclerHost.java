package app.launcher;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app drawer's list as the section scrollbar sees it: the scrollbar switches the list's own
 * touch scrolling off while it is dragged, and back on afterwards.
 */
public final class RecyclerHost implements RecyclerView.OnItemTouchListener {
    public final RecyclerView recyclerView;
    public boolean scrollEnabled = true;

    public RecyclerHost(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnItemTouchListener(this);
    }

    public final void setScrollEnabled(boolean enabled) {
        if (this.scrollEnabled == enabled) {
            return;
        }
        this.scrollEnabled = enabled;
        if (!enabled) {
            // A fling already under way would keep moving the list under the scrollbar.
            this.recyclerView.stopScroll();
        }
    }

    /** Moves the touch listener to the given list; null (the activity's onDestroy) only detaches it. */
    public final void attachToRecyclerView(RecyclerView target) {
        this.recyclerView.removeOnItemTouchListener(this);
        if (target != null) {
            target.addOnItemTouchListener(this);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // While scrolling is off the list takes the gesture itself, so it neither scrolls nor
        // hands the touch to its children.
        return !this.scrollEnabled;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
