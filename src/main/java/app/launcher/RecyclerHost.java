package app.launcher;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app drawer's list as the section scrollbar sees it: the scrollbar switches the list's own
 * touch scrolling off while it is dragged, and back on afterwards. The scrollbar's view (the list's
 * parent) is meant to get the touches its child leaves, those where the list shows no item, but the
 * list takes every touch: so the gesture that starts there is handed to the scrollbar's view here
 * (its tap detector, its drags), and the list, whose gesture it then is, neither scrolls nor
 * hands it to its children.
 */
public final class RecyclerHost implements RecyclerView.OnItemTouchListener {
    public final RecyclerView recyclerView;
    public boolean scrollEnabled = true;
    // Whether the scrollbar took the gesture under way.
    public boolean scrollbarTouch;
    // The list the touch listener is on now; null once detached.
    private RecyclerView attached;

    public RecyclerHost(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.attached = recyclerView;
        recyclerView.addOnItemTouchListener(this);
    }

    public final void setScrollEnabled(boolean enabled) {
        if (this.scrollEnabled == enabled) {
            return;
        }
        this.scrollEnabled = enabled;
        if (!enabled && this.attached != null) {
            // A fling already under way would keep moving the list under the scrollbar.
            this.attached.stopScroll();
        }
    }

    /** Moves the touch listener to the given list; null (the activity's onDestroy) only detaches it. */
    public final void attachToRecyclerView(RecyclerView target) {
        if (this.attached != null) {
            this.attached.removeOnItemTouchListener(this);
        }
        if (target != null) {
            target.addOnItemTouchListener(this);
        }
        this.attached = target;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.scrollbarTouch = rv.findChildViewUnder(e.getX(), e.getY()) == null && toScrollbar(rv, e);
        }
        // While scrolling is off the list takes the gesture itself, so it neither scrolls nor
        // hands the touch to its children.
        return this.scrollbarTouch || !this.scrollEnabled;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // The list hands on here the down it was claimed with too; the scrollbar has had it.
        if (this.scrollbarTouch && e.getActionMasked() != MotionEvent.ACTION_DOWN) {
            toScrollbar(rv, e);
        }
    }

    /** Hands the list's touch to the scrollbar's view, in that view's coordinates; true if taken. */
    public static boolean toScrollbar(RecyclerView rv, MotionEvent e) {
        View scrollbar = (View) rv.getParent();
        MotionEvent event = MotionEvent.obtain(e);
        event.offsetLocation(rv.getLeft() - scrollbar.getScrollX(), rv.getTop() - scrollbar.getScrollY());
        boolean taken = scrollbar.onTouchEvent(event);
        event.recycle();
        return taken;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
